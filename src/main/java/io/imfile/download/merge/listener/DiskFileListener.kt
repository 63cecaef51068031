/*
 * Callback that reports an integer together with one FileBean item.
 */
package io.imfile.download.merge.listener

import io.imfile.download.merge.bean.FileBean

interface DiskFileListener {
    fun onCompletes(v:Int,item: FileBean)
}
