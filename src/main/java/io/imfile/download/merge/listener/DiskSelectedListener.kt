/*
 * Callback passing a position, the selected FileBeans and the full list.
 */
package io.imfile.download.merge.listener

import io.imfile.download.merge.bean.FileBean

interface DiskSelectedListener {
    fun onSelectedBackListener(position : Int, selectList: List<FileBean>, dataSource :List<FileBean>)
}
