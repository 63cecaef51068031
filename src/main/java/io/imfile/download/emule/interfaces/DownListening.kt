/*
 * Callback receiving the current eMule transfer list, the speed strings sDown and sUp, and
 * download and upload counts.
 */
package io.imfile.download.emule.interfaces

import io.imfile.download.emule.transfers.Transfer

/**
 * emule下载监听
 */
interface DownListening {
    fun downBackLinsening(transfer: List<Transfer>, sDown: String, sUp: String, downloads: Int, uploads: Int)
}
