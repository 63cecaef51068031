/*
 * Page states that a ViewModel posts through viewStatusLiveData to the observing screen.
 */
package io.imfile.download.emule.base

enum class ViewStatus {
    /**
     * 正在加载中
     */
    LOADING,

    /**
     * 经过判断的无数据
     */
    EMPTY,

    /**
     * 显示页面
     */
    SHOW_CONTENT,

    /**
     * 加载失败
     */
    NETWORK_ERROR

}
