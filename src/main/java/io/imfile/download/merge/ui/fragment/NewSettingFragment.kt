/*
 * Builds the settings screen: an animated header image, a list of section titles given to
 * SettingAdapter, and a footer for session statistics. initData fills the list and adds the footer
 * before getFlow starts observing the stored traffic totals. onStart later adds a log-out entry if
 * a token has appeared. updateSessionStats is called with live session numbers and writes them
 * into the footer, adding the totals last received from liveFlow.
 */
package io.imfile.download.merge.ui.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader
import io.imfile.download.R
import io.imfile.download.databinding.NewFragmentSettingLayoutBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.merge.adapter.SettingAdapter
import io.imfile.download.merge.utils.WFormatter
import io.imfile.download.merge.vm.PublicVM
import io.imfile.download.ui.newui.utils.KVUtils

class NewSettingFragment :
    BaseFragment<NewFragmentSettingLayoutBinding, PublicVM>(R.layout.new_fragment_setting_layout, 0) {

    private lateinit var mAdapter: SettingAdapter
    private var footerView: View? = null

    private  var totalDown: Long=0
    private  var totalUp: Long=0

    override fun getViewModel(): PublicVM {
        return PublicVM()
    }

    override fun initData() {
        super.initData()

        // The mipmap is decoded as an animated PNG rather than a still bitmap.
        val imageLoader = ResourceStreamLoader(context, R.mipmap.ic_set)
        val imageDrawable = APNGDrawable(imageLoader)
        viewDataBinding.imgSetting.setImageDrawable(imageDrawable)

        viewDataBinding.rvSetting.layoutManager = LinearLayoutManager(activity)
        mAdapter = SettingAdapter(requireActivity())
        viewDataBinding.rvSetting.adapter = mAdapter

        val data = arrayListOf(
            getString(R.string.pref_header_appearance),
            getString(R.string.pref_header_behavior),
            getString(R.string.pref_header_network),
            getString(R.string.pref_header_storage),
            getString(R.string.pref_header_limitations),
            getString(R.string.pref_header_scheduling),
            getString(R.string.pref_header_feed),
            getString(R.string.pref_header_streaming),
            getString(R.string.about)
        )
        // Log-out is listed only when a non-empty userToken is stored, and it goes before exit,
        // which is added last.
        if (!TextUtils.isEmpty(KVUtils.getString("userToken", ""))) data.add(
            getString(
                R.string.str_logOut
            )
        )
        data.add(getString(R.string.exit))
        mAdapter.setList(data)
        addFooterView()
        getFlow()
    }

    override fun onStart() {
        super.onStart()
        if (!TextUtils.isEmpty(KVUtils.getString("userToken", ""))) {
            // A token can appear after initData has run. The findLast check keeps log-out from
            // being added twice. A late entry is inserted just before exit.
            val f = mAdapter.data.findLast {
                it == getString(R.string.str_logOut)
            }
            if (f == null) {
                // Index size - 1 is where exit sits: with the ten entries built without a token,
                // log-out goes in at index 9 and exit moves to index 10.
                mAdapter.data.add(mAdapter.data.size - 1, getString(R.string.str_logOut))
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun addFooterView() {
        val inflater = layoutInflater
        // The parent only supplies layout params during inflation; attachToRoot false leaves
        // adding the view to the adapter.
        val container = viewDataBinding.rvSetting.parent as ViewGroup
        footerView = inflater.inflate(R.layout.new_setting_footer, container, false)
        mAdapter.addFooterView(footerView!!)
    }


    private fun getFlow() {
        // Until liveFlow first emits, both totals stay 0, so the lifetime lines show only this
        // session's values.
        viewModel.liveFlow.observe(this) {
            totalUp = it.up
            totalDown = it.down
        }
        viewModel.getFlow()
    }


    @SuppressLint("SetTextI18n")
    fun updateSessionStats(
        dhtNodes: Long,
        totalDownload: Long,
        totalUpload: Long,
        downloadSpeed: Long,
        uploadSpeed: Long,
        listenPort: Int
    ) {
        // Calls made before initData has added the footer do nothing.
        if (footerView != null) {
            val statsText = footerView?.findViewById<TextView>(R.id.tvSettingPort)
            statsText?.text = getString(
                R.string.session_stats_listen_port,
                if (listenPort > 0) listenPort.toString() else getString(R.string.not_available)
            ) + "\n" + getString(
                R.string.session_stats_dht_nodes,
                dhtNodes
            ) + "\n" + getString(
                R.string.session_stats_download,
                WFormatter.formatFileSize(context, totalDownload),
                WFormatter.formatFileSize(context, downloadSpeed)
            ) + "\n" + getString(
                R.string.session_stats_upload,
                WFormatter.formatFileSize(context, totalUpload),
                WFormatter.formatFileSize(context, uploadSpeed)
            ) + "\n" + getString(
                R.string.str_alwaysDownload,
                WFormatter.formatFileSize(context, totalDown+totalDownload)
            ) + "\n" + getString(
                R.string.str_totalUpload,
                WFormatter.formatFileSize(context, totalUp+totalUpload)
            )
        }
    }

    override fun onChanged(t: Any?) {}

}
