/*
 * Static helpers over the system clipboard service; each does nothing, or returns an empty result,
 * when the service is unavailable, so callers need no null checks.
 */
package io.imfile.download.merge.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * Plain-text access to the system clipboard.
 */
public class ClipboardUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The clip label "text" is only a description; readers here take the item's text, not
            // the label.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Copies text and shows toastMsg once it is on the clipboard.
     */
    public static void copyText(Context context, String text, String toastMsg) {
        copyText(context, text);
        if (!TextUtils.isEmpty(toastMsg)) {
            CommonUtil.INSTANCE.showToast(context, toastMsg);
        }
    }

    /**
     * The text of the first clip item, or "" when the clipboard holds none.
     */
    public static CharSequence getText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText turns an item holding a URI or intent into text as well, so non-text clips
        // still yield a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text;
    }

    /**
     * Empties the clipboard.
     */
    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return;
        }
        // clearPrimaryClip exists only from Android 9 (API 28); earlier versions overwrite the
        // clip with an empty one, which getText then reads as "".
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            cm.clearPrimaryClip();
        } else {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
