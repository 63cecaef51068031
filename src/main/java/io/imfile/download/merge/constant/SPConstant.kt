/*
 * Gathers shared string constants in one object so every caller uses the same literal for each
 * key. Callers see the string value, not the constant name, so renaming a constant is harmless but
 * editing a value makes the new key miss anything saved under the old one.
 */
package io.imfile.download.merge.constant

object SPConstant {
    // token SP
    const val USER_TOKEN: String = "userToken"
    const val WALLET_INFO: String = "walletAdress"
    const val SEARCH_ENGINE_LIST: String = "searchEngin"
    const val SEARCH_ENGINE_POS: String = "searchEnginPosition"
    const val TASK_SORT_POSITION = "taskSortPosition"
    const val GUIDE_ADD_DOWN_TASK = "isGuideAddDwonTask"
    const val ADD_DOWN_TASK = "isAddDwonTask"
    const val TASK_SORT_MODE = "taskSortMode"
    const val TASK_ADDTIME = "taskAddTime"
    /**
     * These two values match their constant names exactly, unlike most keys here.
     */
    const val VIDEO_TASK_CASH = "VIDEO_TASK_CASH"
    const val SHARE_TASK_CASH = "SHARE_TASK_CASH"

    const val WEB_BROWSER_HISTORY_RECORD = "browser_history_record"
    const val WEB_URL_COLLECT_LIST = "web_url_collect_list"

    const val OPEN_SPEED_UP_IDS = "OPEN_SPEED_UP_IDS"
    const val FILE_DOWNLOAD_SPEED_LIMIT = "FILE_DOWNLOAD_SPEED_LIMIT"
    const val DISK_WAITING_UP = "diskWaitingUp"
    const val DISK_UP_COMPLETE = "diskUpCompletes"
    const val ARIA_TASK_IDS = "ariaTaskIds"
    const val CLIPBOARD_DATA = "clipboardData"

    const val DISK_SORT = "diskSort"
}
