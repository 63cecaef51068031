/*
 * Drives eD2k downloads for the UI: on creation it subscribes to the timer service at a two-second
 * interval and starts the engine if it is stopped. It adds transfers from ed2k links, pauses,
 * resumes and removes them, and reads and extends the server list kept in configuration. On each
 * tick, onTime pushes a filtered snapshot of transfers to whichever listeners were registered
 * through setSubscribe. The listing methods take the transfer manager's lists and drop entries in
 * place by completion state; only the plain Transfer list is also sorted newest first. unsubscribe
 * cancels the timer subscription made in init.
 */
package io.imfile.download.emule.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceActivity
import android.text.TextUtils
import android.util.Log

import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.emule.enum_.TransferStatus
import io.imfile.download.emule.interfaces.DownListening
import io.imfile.download.emule.interfaces.EmuleDownListening
import io.imfile.download.emule.transfers.Transfer
import io.imfile.download.emule.transfers.TransferManager
import io.imfile.download.emule.util.Engine
import io.imfile.download.emule.util.UIUtils
import io.imfile.download.emule.view.TimerObserver
import io.imfile.download.emule.view.TimerService
import io.imfile.download.emule.view.TimerSubscription
import io.imfile.download.ui.video.CustomVideoViewActivity

import java.io.File
import java.util.Collections
import java.util.Comparator

import org.dkf.jed2k.android.ConfigurationManager
import org.dkf.jed2k.android.NetworkManager
import org.dkf.jed2k.exception.JED2KException
import org.dkf.jed2k.protocol.server.ServerMet

class EmuleDownControl : TimerObserver {
    private val subscription: TimerSubscription
    private var emuleDownListening: EmuleDownListening? = null
    private var downListening: DownListening? = null
    /**
     * Stays -1 until the first DHT refresh in onTime, and that refresh only happens while a
     * DownListening is registered.
     */
    private var totalDhtNodes = -1
    private val uiUpdateIntervalInSecs = 2
    private val dhtStatusUpdateIntervalInSecs = 10
    private val selectedStatus = TransferStatus.ALL
    private var transferComparator: Comparator<Transfer>? = null // 比较器
    /**
     * Seconds counted since the last DHT node refresh. It grows by uiUpdateIntervalInSecs on each
     * tick and resets once it reaches dhtStatusUpdateIntervalInSecs, so with 2 and 10 the refresh
     * happens on every fifth tick.
     */
    private var delayedDHTUpdateTimeElapsed = 0

    /**
     * Engine services are started only when the engine reports stopped, so a running engine is
     * left as it is.
     */
    private fun initEmule() {
        if (Engine.instance().isStopped) {
            Engine.instance().startServices()
        }
    }

    /**
     * Returns true only when the link begins with ed2k, passes getHashThere and startDownload
     * returns a transfer; each rejection shows a message and returns false.
     */
    fun startTransferFromLink(activity: Activity, ed2kUrl: String?): Boolean {
        if (!TextUtils.isEmpty(ed2kUrl) &&
            ed2kUrl!!.startsWith("ed2k")
        ) {
            // A false result from getHashThere is reported as an already existing task, and
            // nothing is started.
            if (!Engine.instance().getHashThere(ed2kUrl)) {
                UIUtils.showLongMessage(
                    activity,
                    R.string.str_taskAlreadyExists
                )
                return false
            }
            // A null transfer from the engine is reported as an invalid link.
            val transfer = Engine.instance().startDownload(ed2kUrl)
            if (transfer != null) {
                UIUtils.showLongMessage(activity, R.string.str_addSuccess)
                return true
            } else {
                UIUtils.showLongMessage(
                    activity,
                    R.string.please_enter_valid_url
                )
                return false
            }
        } else {
            UIUtils.showLongMessage(activity, R.string.please_enter_valid_url)
            return false
        }

    }

    /**
     * Called on each timer tick. The EmuleDownListening gets the TorrentInfo list, and the
     * DownListening gets sorted transfers plus formatted speeds and active counts; both lists use
     * the fixed selectedStatus of ALL.
     */
    override fun onTime() {
        emuleDownListening?.let {
            val list = geTransfertToBtData(selectedStatus)
            it.downBackLinsening(list)
        }
        downListening?.let {
            val torrent = geTransfertData(selectedStatus)
            val downloadbandwidth = Engine.instance().downloadUploadBandwidth
            // Left feeds dSpeed and right feeds uSpeed, each divided by 1024 as a Long before
            // rate2speed, so 5120 becomes 5 and 1500 becomes 1.
            val dSpeed =
                UIUtils.rate2speed(downloadbandwidth.left.toLong() / 1024)
            val uSpeed =
                UIUtils.rate2speed(downloadbandwidth.right.toLong() / 1024)
            val activeDownloads = TransferManager.instance().activeDownloads
            val activeUploads = TransferManager.instance().activeUploads
            delayedDHTUpdateTimeElapsed += uiUpdateIntervalInSecs
            if (delayedDHTUpdateTimeElapsed >= dhtStatusUpdateIntervalInSecs) {
                delayedDHTUpdateTimeElapsed = 0
                totalDhtNodes = Engine.instance().totalDhtNodes
            }
            it.downBackLinsening(torrent, dSpeed, uSpeed, activeDownloads, activeUploads)
        }

    }

    /**
     * 根据下载的状态重新加载列表
     *
     * @param status             all,downloading,completed
     */
    fun geTransfertData(status: TransferStatus): MutableList<Transfer> {
        // Filtering happens in place on the list returned by the transfer manager; the comparator
        // is created on the first call and reused after that.
        var torrent = TransferManager.instance().transfers
        torrent = filter(torrent, status)
        if (transferComparator == null)
            transferComparator = TransferComparator()
        Collections.sort(torrent, transferComparator)
        return torrent
    }


    /**
     * Removal goes through the list iterator, which lets entries be dropped during iteration
     * without ConcurrentModificationException. DOWNLOADING keeps incomplete transfers, COMPLETED
     * keeps complete ones, and any other status returns the list unchanged.
     */
    private fun filter(
        transfers: MutableList<Transfer>,
        status: TransferStatus
    ): MutableList<Transfer> {
        when (status) {
            TransferStatus.DOWNLOADING -> {
                val activeIter = transfers.listIterator()
                while (activeIter.hasNext()) {
                    val transfer = activeIter.next()
                    if (transfer.isComplete) {
                        activeIter.remove()
                    }
                }
            }
            TransferStatus.COMPLETED -> {
                val activeIter = transfers.listIterator()
                while (activeIter.hasNext()) {
                    val transfer = activeIter.next()
                    if (!transfer.isComplete) {
                        activeIter.remove()
                    }
                }
            }
            else -> {
            }
        }
        return transfers
    }


    /**
     * Filters the same way as filter, but judges each TorrentInfo by its wrapped transfer's
     * completion; no sorting is applied.
     */
    fun geTransfertToBtData(status: TransferStatus): MutableList<TorrentInfo> {
        var torrent = TransferManager.instance().transfersToBt
        torrent = filter0(torrent, status)

        return torrent
    }

    /**
     * Maps an integer index: 0 to ALL, 1 to DOWNLOADING, and any other value, including negatives,
     * to COMPLETED.
     */
    fun geTransfertToBtData(status: Int): MutableList<TorrentInfo> {
        var torrent = TransferManager.instance().transfersToBt
        torrent = filter0(
            torrent, when (status) {
                0 -> TransferStatus.ALL
                1 -> TransferStatus.DOWNLOADING
                else -> TransferStatus.COMPLETED
            }
        )

        return torrent
    }

    /**
     * Same result as geTransfertToBtData(TransferStatus.ALL), because filter0 leaves the list
     * unchanged for ALL.
     */
    fun getAllTransfertToBtData(): MutableList<TorrentInfo> {
        var torrent = TransferManager.instance().transfersToBt
        torrent = filter0(torrent, TransferStatus.ALL)

        return torrent
    }


    private fun filter0(
        transfers: MutableList<TorrentInfo>,
        status: TransferStatus
    ): MutableList<TorrentInfo> {
        when (status) {
            TransferStatus.DOWNLOADING -> {
                val activeIter = transfers.listIterator()
                while (activeIter.hasNext()) {
                    val transfer = activeIter.next()
                    if (transfer.transfer.isComplete) {
                        activeIter.remove()
                    }
                }
            }
            TransferStatus.COMPLETED -> {
                val activeIter = transfers.listIterator()
                while (activeIter.hasNext()) {
                    val transfer = activeIter.next()
                    if (!transfer.transfer.isComplete) {
                        activeIter.remove()
                    }
                }
            }
            else -> {
            }
        }
        return transfers
    }


    /**
     * Only one listener of each kind is kept, so a later call replaces the earlier one.
     */
    fun setSubscribe(downListening: DownListening) {
        this.downListening = downListening
    }


    fun setSubscribe(emuleDownListening: EmuleDownListening) {
        this.emuleDownListening = emuleDownListening
    }

    /**
     * Registered listeners are not cleared here; only the timer subscription is cancelled.
     */
    fun unsubscribe() {
        subscription.unsubscribe()
    }

    fun connectTo(serverId: String, host: String, port: Int): Boolean {
        Log.d(
            "emuledbg",
            "serverId:" + serverId + ">>>host:" + host + ">>>port:" + port
        )
        return Engine.instance().connectTo(serverId, host, port)
    }

    /**
     * Orders by created descending by negating compareTo; if the comparison throws, the two
     * transfers count as equal.
     */
    private class TransferComparator : Comparator<Transfer> {
        override fun compare(
            lhs: Transfer,
            rhs: Transfer
        ): Int {
            return try {
                -lhs.created.compareTo(rhs.created)
            } catch (e: Exception) {
                0
            }

        }
    }

    fun removeTransfer(
        context: Context,
        transfer: Transfer,
        removeFile: Boolean
    ) {
        val file = File(transfer.filePath)
        var deleteFile = removeFile
        // The downloaded data is always kept on disk
        deleteFile = false
        // Removal runs on the engine's thread pool instead of the caller's thread; the name
        // reflects deleteFile, which is always save here.
        val task: Thread = object : Thread(
            "Delete transfer - " + transfer.displayName + " file: " +
                    if (deleteFile) "remove" else "save"
        ) {
            override fun run() {
                transfer.remove(deleteFile)
            }
        }
        Engine.instance().threadPool.execute(task)
    }

    /**
     * Does nothing for completed transfers. With the engine stopped it shows an error; with data
     * up it resumes only paused transfers; otherwise it asks the user to check the connection.
     */
    fun resumeDownload(
        context: Context,
        transfer: Transfer
    ) {
        Log.e("emuledbg", "resumeDownload>>>." + transfer.displayName + ">>>transfer.isComplete:" + transfer.isComplete)
        if (transfer.isComplete) return
        if (Engine.instance().isStopped) {
            UIUtils.showLongMessage(
                context,
                R.string.cant_resume_torrent_transfers
            )
        } else if (NetworkManager.instance().isDataUp) {
            if (transfer.isPaused) {
                transfer.resume()
            }
        } else {
            UIUtils.showShortMessage(
                context,
                R.string.please_check_connection_status_before_resuming_download
            )
        }
    }

    /**
     * Completed or already paused transfers are left unchanged.
     */
    fun pauseDownload(
        transfer: Transfer
    ) {
        Log.e("emuledbg", "pauseDownload>>>." + transfer.displayName + ">>>transfer.isPaused:" + transfer.isPaused)
        if (transfer.isComplete) return
        if (!transfer.isPaused) {
            transfer.pause()
        }
    }

    /**
     * An empty file path opens nothing; otherwise the path is passed to the video activity under
     * the videoPath extra.
     */
    fun playVideo(activity: Activity, transfer: Transfer) {
        if (!TextUtils.isEmpty(transfer.filePath)) {
            activity.startActivity(
                Intent(activity, CustomVideoViewActivity::class.java)
                    .putExtra("videoPath", transfer.filePath)
            )
        }
    }

    /**
     * Reads the serialized server list, falling back to a new ServerMet when none is stored under
     * the key.
     */
    fun getServerList(): Collection<ServerMet.ServerMetEntry> {
        val serverMet = ConfigurationManager.instance()
            .getSerializable("jmule.prefs.servers_list", ServerMet())
        return serverMet.servers
    }

    /**
     * Reads, modifies and saves the same stored ServerMet. If creating or adding the entry throws
     * JED2KException, the stack trace is printed and nothing is saved.
     */
    fun addServers(host: String, port: Int, name: String, description: String) {
        val serverMet = ConfigurationManager.instance()
            .getSerializable("jmule.prefs.servers_list", ServerMet())
        try {
            serverMet.addServer(
                ServerMet.ServerMetEntry.create(
                    host,
                    port,
                    name,
                    description
                )
            )
            ConfigurationManager.instance()
                .setSerializable("jmule.prefs.servers_list", serverMet)
        } catch (e: JED2KException) {
            e.printStackTrace()
        }

    }

    fun updateStorageOptionSummary(
        activity: PreferenceActivity,
        newValue: String
    ) {
        // Nothing to update
    }

    /**
     * Runs after the field initializers above, so uiUpdateIntervalInSecs is already 2 when
     * subscribing; the engine check follows the subscription.
     */
    init {
        subscription =
            TimerService.subscribe(this, this.uiUpdateIntervalInSecs)
        initEmule()
    }
}
