package io.imfile.download.core.model.data

import io.imfile.download.emule.transfers.Transfer

/**
 * One row of the task lists, whatever engine runs it. type: 0 BT, 1 eMule, 2 Aria, 3 saved to the
 * cloud disk, 4 S3 upload, 5 IPFS upload. progress runs 0..100; dateAddedUnix is in milliseconds.
 * ariaEntity is what the row carries as TorrentListItem.extend: Aria's record as JSON, the file's
 * URL or path for types 3 and 4. downUrl is the gateway URL of an IPFS upload.
 */
data class TorrentInfo(
    val type: Int = 0,
    val infoHash: String = "",
    val name: String = "",
    val torrentStateCode: TorrentStateCode = TorrentStateCode.UNKNOWN,
    val progress: Int = 0,
    val downloaded: Long = 0,
    val total: Long = 0,
    val downloadSpeed: Long = 0,
    val dateAddedUnix: Long = 0,
    val downUrl: String = "",
    val error: String = "",
    val ariaEntity: String = "",
    val uploadSpeed: Long = 0,
    val createdOn: Long = 0,
    val peers: Int = 0
) {
    /** The eMule transfer behind a type 1 row. */
    lateinit var transfer: Transfer
}
