/*
 * Shows a paged list of coin card detail records for the wallet address saved under
 * "walletAdress", plus the number of cards the user holds. initData sets the fonts, reads the
 * address, builds the list, requests page 1 and the card count, and wires the card panel's click.
 * The scroll listener and getData share page, haveMore and isLoading: the listener raises page
 * only when the last response filled a whole page and no request is pending, and getData clears
 * isLoading and undoes the page step on failure. The card count drives both the panel's look and
 * where its click leads.
 */
package io.imfile.download.merge.ui.activity.coin.coinmx.mycoinrecord

import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.imfile.download.R
import io.imfile.download.databinding.FragmentCoinRecordLayoutBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.merge.adapter.CoinMxRecordAdapter
import io.imfile.download.merge.bean.CoinCardNum
import io.imfile.download.merge.bean.CoinDetailsBean
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.utils.KVUtils

class FragmentCoinRecord : BaseFragment<FragmentCoinRecordLayoutBinding, FragmentCoinRecordViewModel>(R.layout.fragment_coin_record_layout, 0) {
    /**
     * One-based page number sent with each detail request; it moves up by one per scroll-triggered
     * load and back down if that load fails.
     */
    private var page = 1
    private var pageSize = 10
    private var qbAddress = ""
    private lateinit var coinAdapter: CoinMxRecordAdapter
    private var cardNum = 0
    /**
     * True only when the last page came back full, so a short page stops further load-more
     * requests.
     */
    private var haveMore = false
    /**
     * Blocks a second load-more while one is in flight; it is set only by the scroll listener, so
     * the first load does not set it.
     */
    private var isLoading = false
    override fun getViewModel(): FragmentCoinRecordViewModel {
        return FragmentCoinRecordViewModel()
    }

    override fun initData() {
        super.initData()
        val typeface =
            Typeface.createFromAsset(requireContext().assets, "ZenDots-Regular.ttf")
        viewDataBinding.tvCardTag.typeface = typeface
        viewDataBinding.tvCardNum.typeface = typeface
        qbAddress = KVUtils.getString("walletAdress", "")
        initRecycle()
        getData(false)
        getCardNumData()
        initClink()
    }

    private fun initRecycle() {
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        coinAdapter = CoinMxRecordAdapter()
        viewDataBinding.recyclerView.adapter = coinAdapter
        viewDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load more only once scrolling has stopped, the list cannot scroll further down,
                // the server may have more rows and no request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                    && viewDataBinding.recyclerView.canScrollVertically(1).not()
                    && haveMore
                    && !isLoading
                ) {
                    isLoading = true
                    page++
                    getData(true)
                }
            }
        })
    }

    private fun getData(isMore: Boolean) {
        val param = HashMap<String, String>()
        param["address"] = qbAddress
        param["page"] = page.toString()
        param["pageSize"] = pageSize.toString()
        // isMore picks append or replace, and decides whether a failure rolls back page.
        viewModel.getCoinCardDetails(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                isLoading = false
                if (bean.data != null) {
                    val list = bean.data as MutableList<CoinDetailsBean>
                    // With pageSize 10, a reply of 10 rows keeps haveMore true and 7 rows sets it
                    // false, so the next bottom-of-list scroll sends nothing.
                    haveMore = list.size >= pageSize
                    // Later pages are appended and the adapter's load-more state is closed. The
                    // first page replaces whatever the adapter held.
                    if (isMore) {
                        coinAdapter.addData(list)
                        coinAdapter.loadMoreModule.loadMoreComplete()
                    } else {
                        coinAdapter.setNewInstance(list)
                    }
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
                isLoading = false
                // Undo the page++ from the scroll listener, so if page 2 fails page returns to 1
                // and the next scroll asks for page 2 again.
                if (isMore) {
                    page--
                }
                Log.d("getCoinCardDetails", "error")
            }

        }, param)
    }

    private fun getCardNumData() {
        val param = HashMap<String, String>()
        param["address"] = qbAddress
        viewModel.getCoinCardNum(object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>) {
                if (bean.data != null) {
                    val cardNumBean = bean.data as CoinCardNum
                    cardNum = cardNumBean.num
                    viewDataBinding.tvCardNum.text = cardNum.toString()
                    // The background is refreshed only after a count arrives, so before that the
                    // panel keeps its layout defaults.
                    notifyCardBg()
                }
            }

            override fun onFailed(bean: BaseBean<*>?) {
                Log.d("getCoinCardNum", "error")
            }

        }, param)
    }

    /**
     * A positive count shows the "use" background with the first title. Zero or less shows the "do
     * task" background with the other two titles.
     */
    private fun notifyCardBg() {
        if (cardNum > 0) {
            viewDataBinding.llUse.background =
                ContextCompat.getDrawable(requireContext(), R.mipmap.img_coin_mx_use_bg)
            viewDataBinding.tvUseTitle1.visibility = View.VISIBLE
            viewDataBinding.tvUseTitle2.visibility = View.GONE
            viewDataBinding.tvUseTitle3.visibility = View.GONE
        } else {
            viewDataBinding.llUse.background =
                ContextCompat.getDrawable(requireContext(), R.mipmap.img_coin_mx_do_task_bg)
            viewDataBinding.tvUseTitle1.visibility = View.GONE
            viewDataBinding.tvUseTitle2.visibility = View.VISIBLE
            viewDataBinding.tvUseTitle3.visibility = View.VISIBLE
        }
    }

    override fun onChanged(t: Any?) {
    }

    private fun initClink() {
        viewDataBinding.llUse.setOnClickListener {
            // Both branches open NewMainActivity at a start position: 3 when cards are held, 2
            // otherwise. Only the second branch adds FLAG_ACTIVITY_NEW_TASK.
            if (cardNum > 0) {
                val intent = Intent(requireActivity(), NewMainActivity::class.java)
                intent.putExtra("initPosition", 3)
                startActivity(intent)
            } else {
                startActivity(Intent(requireActivity(), NewMainActivity::class.java).putExtra("initPosition",2).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}
