/*
 * Shows the user's coin detail records in a paged list, together with the stored wallet address,
 * which can be masked, shown or copied. initData decrypts the address for display, sets up the
 * RecyclerView, loads page 1 and wires the click handlers. A scroll listener asks for the next
 * page once the list comes to rest at its bottom. getData sends address, page and pageSize through
 * MyCoinViewModel, and its callback fills the adapter and updates the shared page, haveMore and
 * isLoading state that decides whether more requests are sent.
 */
package io.imfile.download.merge.ui.activity.coin

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.imfile.download.R
import io.imfile.download.databinding.ActivityMyCoinLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.merge.adapter.MyCoinAdapter
import io.imfile.download.merge.bean.CoinDetailsBean
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.ClipboardUtils
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.StatusBarUtils
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.dialog.DialogLoginOut
import io.imfile.download.ui.newui.utils.CommonUtils
import io.imfile.download.ui.newui.utils.KVUtils

class MyCoinActivity : BaseActivity<ActivityMyCoinLayoutBinding, MyCoinViewModel>(R.layout.activity_my_coin_layout, 0) {
    /**
     * Decrypted wallet address, filled in initViewData and used both for the masked or shown
     * display and for the copy button.
     */
    private var qbAddress = ""
    /**
     * Whether the address is shown in full; it starts false and is flipped by the eye icon.
     */
    private var isOpenEyes = false
    private lateinit var loginOutDialog: DialogLoginOut

    /**
     * initRecycle has to run before getData because the request callback writes into coinAdapter,
     * a lateinit field that would throw if still unset.
     */
    override fun initData() {
        initViewData()
        initRecycle()
        getData(false)
        initClink()
    }

    private fun initViewData() {
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        viewDataBinding.toolBar.findViewById<TextView>(R.id.tv_bar_title).apply {
            text = resources.getString(R.string.str_my_coin)
        }
        // The stored walletAdress value is decrypted with AESUtil.decryptEcb and a fixed key
        // before it is shown or copied.
        qbAddress = AESUtil.decryptEcb(
            "YOUR_AES_KEY_16B",
            KVUtils.getString("walletAdress", "")
        )//获取钱包地址数据
        CommonUtils.setQbAddressState(viewDataBinding.layoutQb.tvQbAddress, qbAddress, isOpenEyes)
    }

    override fun getViewModel(): MyCoinViewModel {
        return MyCoinViewModel()
    }

    override fun onChanged(t: Any?) {}

    /**
     * page starts at 1 and only the scroll listener advances it; pageSize is sent with each
     * request and is also the threshold for deciding whether another page may exist.
     */
    private var page = 1
    private var pageSize = 10
    private lateinit var coinAdapter: MyCoinAdapter
    private var haveMore = false
    /**
     * isLoading stops a second bottom stop from requesting while a load-more is still pending, and
     * both callbacks clear it; the first load from initData does not set it.
     */
    private var isLoading = false

    private fun initRecycle() {
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        coinAdapter = MyCoinAdapter()
        viewDataBinding.recyclerView.adapter = coinAdapter
        viewDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!viewDataBinding.recyclerView.canScrollVertically(1)) { //如果不能上滑，说明到底部
                        //是否有下一页数据
                        if (haveMore && !isLoading) {
                            isLoading = true
                            // The page is advanced before the request; a failed load-more steps it
                            // back so the next bottom stop asks for this page again.
                            ++page
                            getData(true)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }

    /**
     * isLoadMore chooses between appending to the adapter and replacing its contents. The address
     * parameter is the stored walletAdress value as read, not the decrypted qbAddress.
     */
    private fun getData(isLoadMore: Boolean) {
        val map = HashMap<String, String>()
        val walletBeforAddress = KVUtils.getString("walletAdress", "")
        map["address"] = walletBeforAddress
        map["page"] = page.toString()
        map["pageSize"] = pageSize.toString()
        viewModel.getCoinDetails(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                isLoading = false
                if (bean.data != null) {
                    // The response data is read as a list of CoinDetailsBean.
                    val list = bean.data as MutableList<CoinDetailsBean>
                    // A full page means more may follow: with pageSize 10, a reply of 10 items
                    // sets haveMore true and the next bottom stop requests page 2, while 7 items
                    // set it false and paging stops. Null data leaves haveMore and the adapter
                    // unchanged.
                    haveMore = list.size >= pageSize
                    if (isLoadMore) {
                        coinAdapter.addData(list)
                        // Tells the adapter's load-more module that this load has finished.
                        coinAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        // The first load replaces whatever the adapter held.
                        coinAdapter.setNewInstance(list)
                    }
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
                isLoading = false
                if (isLoadMore) --page
                CommonUtil.showToast(this@MyCoinActivity, bean?.msg)
            }
        }, map)
    }

    private fun initClink() {
        // Flipping the flag swaps the eye icon and re-renders the address in its new shown or
        // masked state.
        viewDataBinding.layoutQb.ivEyes.setOnClickListener {
            isOpenEyes = !isOpenEyes
            viewDataBinding.layoutQb.ivEyes.setImageResource(if (isOpenEyes) R.mipmap.icon_eye_on else R.mipmap.icon_eye_off)
            CommonUtils.setQbAddressState(
                viewDataBinding.layoutQb.tvQbAddress,
                qbAddress,
                isOpenEyes
            )
        }
        viewDataBinding.layoutQb.tvQbAddressCopy.setOnClickListener {
            // Copies the decrypted address, not the stored value, and shows the copy-success
            // string.
            ClipboardUtils.copyText(this, qbAddress, getString(R.string.str_copySuccess))
        }
        // Tapping the toolbar image iv_bar_share shows the DialogLoginOut popup.
        viewDataBinding.toolBar.findViewById<ImageView>(R.id.iv_bar_share).setOnClickListener {
            showLoginOutDialog()
        }
    }

    private fun showLoginOutDialog() {
        try {
            // A new dialog is built on each tap and shown centred over rlRoot.
            loginOutDialog = DialogLoginOut(this)
            loginOutDialog.showAtLocation(viewDataBinding.rlRoot, Gravity.CENTER, 0, 0)
        } catch (e: java.lang.Exception) {
        }
    }
}
