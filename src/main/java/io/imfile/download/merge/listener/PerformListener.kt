/*
 * Single-method callback that reports completion with one integer value.
 */
package io.imfile.download.merge.listener

interface PerformListener {
    fun onCompletes(v:Int)
}
