/*
 * Callback taking an integer type id and a string; JsInterface invokes it.
 */
package io.imfile.download.merge.listener

interface JsCallback {
    fun jsCallback(type_id: Int, str: String)
}
