/*
 * Callback returning the chosen sort, sortWay and addTime as integers.
 */
package io.imfile.download.merge.listener

interface ScreeningBackListener {
    fun onScreeningBackListener(sort: Int, sortWay:Int, addTime:Int) // sort 0-2 按创建时间、文件大小、名称
}
