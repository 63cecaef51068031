/*
 * One-method callback that reports an integer code and a nullable message.
 */
package io.imfile.download.merge.listener

interface AddDownListener {
    fun onAddDownBackLinstener(code:Int,msg:String?)
}
