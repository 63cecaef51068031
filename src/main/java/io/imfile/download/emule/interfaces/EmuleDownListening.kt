/*
 * Callback delivering a mutable list of TorrentInfo from the eMule download side.
 */
package io.imfile.download.emule.interfaces

import io.imfile.download.core.model.data.TorrentInfo

/**
 *emule下载监听
 */
interface EmuleDownListening {
    fun downBackLinsening(transferToBt: MutableList<TorrentInfo>)
}
