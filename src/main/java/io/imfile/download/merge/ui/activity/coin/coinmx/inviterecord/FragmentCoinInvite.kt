/*
 * Shows the invite records for the stored wallet address in a single list with no paging. initData
 * reads the address, attaches a CoinMxInviteAdapter and then sends one request through
 * FragmentCoinInviteViewModel. The success callback logs the reply as JSON and replaces the
 * adapter contents.
 */
package io.imfile.download.merge.ui.activity.coin.coinmx.inviterecord

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.FragmentCoinInviteLayoutBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.merge.adapter.CoinMxInviteAdapter
import io.imfile.download.merge.bean.CoinDetailsBean
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils

class FragmentCoinInvite :
    BaseFragment<FragmentCoinInviteLayoutBinding, FragmentCoinInviteViewModel>(R.layout.fragment_coin_invite_layout, 0) {
    private lateinit var coinAdapter: CoinMxInviteAdapter
    private var list = ArrayList<String>()
    /**
     * Read from KVUtils under walletAdress in initData and sent unchanged as the address
     * parameter.
     */
    private var qbAddress = ""

    override fun getViewModel(): FragmentCoinInviteViewModel {
        return FragmentCoinInviteViewModel()
    }

    override fun onChanged(t: Any?) {}

    /**
     * initRecycle runs before getData so that coinAdapter is set by the time the callback writes
     * to it.
     */
    override fun initData() {
        super.initData()
        qbAddress = KVUtils.getString("walletAdress", "")
        initRecycle()
        getData()
    }

    private fun initRecycle() {
        //设置布局管理器
        viewDataBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        coinAdapter = CoinMxInviteAdapter()
        viewDataBinding.recyclerView.adapter = coinAdapter
    }

    private fun getData() {
        val map = HashMap<String, String>()
        map["address"] = qbAddress
        viewModel.getCoinInviteDetails(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                // Logs the full response as JSON under the tag getCoinInviteDetails.
                Log.d("getCoinInviteDetails", "" + FastJsonUtils.convertObjectToJSON(bean))
                if (bean.data != null) {
                    // This local list shadows the field of the same name. The reply data is read
                    // as a list of CoinDetailsBean, and null data leaves the adapter untouched.
                    val list = bean.data as MutableList<CoinDetailsBean>
                    // Each successful reply replaces the whole adapter contents, since this screen
                    // does not page.
                    coinAdapter.setNewInstance(list);
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
                // A failure is logged and reported to the user; the list stays as it was.
                Log.d("getCoinInviteDetails", "error")
                CommonUtil.showToast(context, bean?.msg)
            }
        }, map)
    }


}
