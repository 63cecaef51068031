/*
 * Screen that connects the eMule control to a fixed server and starts a transfer if an ed2k link
 * came in the intent. It also lets the user add links typed into a text field. EmuleVM is
 * registered as the control's listener and republishes transfer lists through liveTransfer. This
 * activity observes liveTransfer to refill the list adapter, and on destroy it calls unsubscribe
 * on the control.
 */
package io.imfile.download.emule.ui

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.EmuleActivityDownLayoutBinding
import io.imfile.download.emule.adapter.EmuleDownListAdapter
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.emule.transfers.Transfer
import io.imfile.download.emule.util.Engine
import io.imfile.download.emule.vm.EmuleVM

class EmuleActivity: BaseActivity<EmuleActivityDownLayoutBinding, EmuleVM>(R.layout.emule_activity_down_layout, 0) {

    var ed2kUrl: String? = ""
    private lateinit var mAdapter: EmuleDownListAdapter


    override fun initData() {
        // getStringExtra can return null, and initEmule treats null and empty alike.
        ed2kUrl = intent.getStringExtra("ed2kUrl")
        //启动emule下载核心
        initEmule()
        viewDataBinding.rvEmuel.layoutManager = LinearLayoutManager(this)
        mAdapter = EmuleDownListAdapter(this)
        viewDataBinding.rvEmuel.adapter = mAdapter
        viewDataBinding.btnAdd.setOnClickListener { view ->
            Log.e("wenke", "Engine.instance().isStarted:" + Engine.instance().isStarted)
            // The field's text is sent as is, so an empty entry still reaches
            // startTransferFromLink.
            Controls.getEmuleControl().startTransferFromLink(this, viewDataBinding.edtEd2kUrl.text.toString());
        }
    }

    private fun initEmule(){
        Controls.getEmuleControl()
            .connectTo("eMule Security_80.208.228.2418369", "80.208.228.241", 8369)
        if (!TextUtils.isEmpty(ed2kUrl)) Controls.getEmuleControl()
            .startTransferFromLink(this, ed2kUrl)
        viewModel.setSubscribe()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.liveTransfer.observe(this,  Observer<List<Transfer>?> {
            // it!! throws if the LiveData ever carries null, and only element 0 is logged.
            if (it!!.size>0){
                val transfer=it!![0]
                Log.e("wenke", "displayName》》》:" +transfer.displayName)
            }
            // The list can arrive before initData has created the adapter
            if (::mAdapter.isInitialized) mAdapter.setNewInstance(it.toMutableList())
        })
    }

    override fun getViewModel(): EmuleVM {
        return EmuleVM()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the control would keep calling back into the view model of a finished
        // screen.
        Controls.getEmuleControl().unsubscribe()
    }

    override fun onChanged(t:Any?) {

    }
}
