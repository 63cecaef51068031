/*
 * Starts eD2k keyword searches through the engine and receives its alerts. Construction registers
 * the instance as the engine's listener, and removeListener detaches it. startSearch picks either
 * a server search or a DHT keyword search from the requested type, whether a server id is set and
 * whether DHT is enabled. Combinations that match neither path send nothing. Every alert callback
 * only writes a debug log.
 */
package io.imfile.download.emule.control

import android.text.TextUtils
import android.util.Log

import io.imfile.download.emule.util.Engine

import org.dkf.jed2k.alert.ListenAlert
import org.dkf.jed2k.alert.PortMapAlert
import org.dkf.jed2k.alert.SearchResultAlert
import org.dkf.jed2k.alert.ServerConectionClosed
import org.dkf.jed2k.alert.ServerConnectionAlert
import org.dkf.jed2k.alert.ServerIdAlert
import org.dkf.jed2k.alert.ServerMessageAlert
import org.dkf.jed2k.alert.ServerStatusAlert
import org.dkf.jed2k.alert.TransferAddedAlert
import org.dkf.jed2k.alert.TransferDiskIOErrorAlert
import org.dkf.jed2k.alert.TransferPausedAlert
import org.dkf.jed2k.alert.TransferRemovedAlert
import org.dkf.jed2k.alert.TransferResumedAlert
import org.dkf.jed2k.android.AlertListener

class EmuleSearchControl : AlertListener {
    protected val TAG = "emuledbg"
    /**
     * Set for every non-empty query, even when no search path matches afterwards.
     */
    private var currentQuery: String? = null

    init {
        Engine.instance().setListener(this)
    }

    /**
     * Type 0 searches the connected server only when a server id exists and DHT is off. Type 1
     * searches DHT only when DHT is on and no server id exists. For example, type 0 with DHT on
     * sends nothing, and so does any other type value.
     */
    fun startSearch(searchType: Int, query: String?) {
        if (TextUtils.isEmpty(query)) {
            return
        }
        this.currentQuery = query
        if (searchType == 0) {
            val serverId = Engine.instance().currentServerId
            if (serverId.isNotEmpty() && !Engine.instance().isDhtEnabled) {
                Log.e(TAG, "在服务器里搜索")
                Engine.instance()
                    .performSearch(0, 0, 0, 0, "", "", "", 0, 0, query)
                return
            }
        }
        if (searchType == 1 && Engine.instance().isDhtEnabled) { //dht-> serverid isEmpty && dht-enable
            val serverId = Engine.instance().currentServerId
            if (serverId.isEmpty()) {
                Log.e(TAG, "在DHT里搜索")
                // Only the first whitespace-separated word is sent, so "foo bar" sends "foo". A
                // leading space is ignored.
                Engine.instance().performSearchDhtKeyword(
                    if (null == query) null else query.trim().split("\\s+".toRegex())
                        .toTypedArray()[0], 0, 0, 0, 0
                )
            }

        }
    }


    /**
     * Pairs with the registration in init; until it is called, this instance keeps receiving
     * engine alerts.
     */
    fun removeListener() {
        Engine.instance().removeListener(this)
    }

    override fun onListen(alert: ListenAlert) {
        Log.d(TAG, "onListen")
    }

    /**
     * Logs the result count and whether more results are available; the results themselves are not
     * kept.
     */
    override fun onSearchResult(alert: SearchResultAlert?) {
        Log.d(
            TAG,
            "onSearchResult，搜索结果的大小:" + alert!!.results.size + "，更多：" + if (alert.isHasMoreResults) "YES" else "NO"
        )
    }

    override fun onServerConnectionAlert(alert: ServerConnectionAlert?) {
        Log.d(TAG, "onServerConnectionAlert")
    }

    override fun onServerMessage(alert: ServerMessageAlert?) {
        Log.d(TAG, "onServerMessage")
    }

    override fun onServerStatus(alert: ServerStatusAlert?) {
        Log.d(TAG, "onServerStatus")
    }

    override fun onServerIdAlert(alert: ServerIdAlert?) {
        Log.d(TAG, "onServerIdAlert")
    }

    override fun onServerConnectionClosed(alert: ServerConectionClosed?) {
        Log.d(TAG, "onServerConnectionClosed")
    }

    override fun onTransferAdded(alert: TransferAddedAlert?) {
        Log.d(TAG, "onTransferAdded")
    }

    override fun onTransferRemoved(alert: TransferRemovedAlert?) {
        Log.d(TAG, "onTransferRemoved")
    }

    override fun onTransferPaused(alert: TransferPausedAlert?) {
        Log.d(TAG, "onTransferPaused")
    }

    override fun onTransferResumed(alert: TransferResumedAlert?) {
        Log.d(TAG, "onTransferResumed")
    }

    override fun onTransferIOError(alert: TransferDiskIOErrorAlert?) {
        Log.d(TAG, "onTransferIOError")
    }

    override fun onPortMapAlert(alert: PortMapAlert?) {
        Log.d(TAG, "onPortMapAlert")
    }
}
