/*
 * Single-method callback that reports one integer position value.
 */
package io.imfile.download.merge.listener

interface NavListener {
    fun onNavListener(position: Int)
}
