/*
 * Binds the main fragment's RecyclerView to the eD2k download list. Construction sets up the
 * layout manager, adapter and themed divider first. It then registers a listener on the
 * EmuleDownControl obtained from Controls, which pushes each non-empty TorrentInfo list into both
 * the adapter and liveTransfer. unsubscribe forwards to the control's unsubscribe.
 */
package io.imfile.download.emule.control

import android.app.Activity
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.databinding.FragmentMainBinding
import io.imfile.download.emule.adapter.EmuleBtDownListAdapter
import io.imfile.download.emule.interfaces.EmuleDownListening
import io.imfile.download.ui.customviews.RecyclerViewDividerDecoration

class MainFragmentControl(
        val activity: Activity
        , private val viewDataBinding: FragmentMainBinding
) {
    var liveTransfer: MutableLiveData<MutableList<TorrentInfo>> = MediatorLiveData()
    private var emuleControl: EmuleDownControl = Controls.getEmuleControl()
    private var mAdapter: EmuleBtDownListAdapter? = null

    private fun initLayout() {
        viewDataBinding.rvEmuel.setLayoutManager(LinearLayoutManager(activity))
        mAdapter = EmuleBtDownListAdapter(activity)
        viewDataBinding!!.rvEmuel.adapter = mAdapter
        // The divider drawable comes from the divider attribute resolved through the activity's
        // theme; the TypedArray is recycled once the drawable has been read.
        val dividerAttrs = activity.obtainStyledAttributes(
                TypedValue().data,
                intArrayOf(R.attr.divider)
        )
        viewDataBinding.rvEmuel.addItemDecoration(
                RecyclerViewDividerDecoration(
                        dividerAttrs.getDrawable(0)
                )
        )
        dividerAttrs.recycle()
    }

    private fun initEmuel() {
        emuleControl.setSubscribe(object : EmuleDownListening {
            override fun downBackLinsening(transferToBt: MutableList<TorrentInfo>) {
                // An empty list leaves the adapter and liveTransfer holding the previous data;
                // only the divider view is hidden.
                if (transferToBt.isNotEmpty()) {
                    Log.e("bigbang", "transferToBt:" + transferToBt[0].transfer.toLink())
                    liveTransfer.value = transferToBt
                    mAdapter!!.setNewInstance(transferToBt)
                }
                viewDataBinding.viewDivider.visibility =
                        if (transferToBt.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
    }

    fun unsubscribe() {
        emuleControl.unsubscribe()
    }

    /**
     * initLayout must run first so that mAdapter is set before any callback dereferences it.
     */
    init {
        initLayout()
        initEmuel()
    }
}
