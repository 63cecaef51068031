/*
 * Screen for exchanging a disk capacity card, reusing the speed card layout and
 * ExchangeSpeedCardActivityViewModel. initData swaps in the disk title, background and text, reads
 * "integral" and "diskSpecs" from the Intent, and shows the formatted capacity. startExchange
 * opens the exchange popup with type 2. The observer set up in initData then handles the result
 * posted to the ViewModel's liveCode. The observer must be registered before any exchange, so
 * results are seen while this activity is started.
 */
package io.imfile.download.merge.ui.activity.exchange

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.example.zhouwei.library.CustomPopWindow
import io.imfile.download.R
import io.imfile.download.databinding.ActivityExchangeSpeedCardLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.StatusBarUtils
import io.imfile.download.ui.newui.utils.DataTreatiingUtil

class ExchangeDiskActivity :
    BaseActivity<ActivityExchangeSpeedCardLayoutBinding, ExchangeSpeedCardActivityViewModel>(
        R.layout.activity_exchange_speed_card_layout, 0
    ) {
    /**
     * Points balance: it comes from the Intent, defaults to 0 and is replaced with the server's
     * point after a successful exchange.
     */
    private var integral = 0
    private var diskSpecs = 0
    private var pop: CustomPopWindow? = null
    override fun initData() {
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        val title = viewDataBinding.toolBar.findViewById<TextView>(R.id.tv_bar_title)
        title.text = resources.getString(R.string.str_exchangeDisk)
        viewDataBinding.llExchangeBg.setBackgroundResource(R.mipmap.ic_exchange_disk_bg)
        viewDataBinding.tvExchangeTitle.text = getString(R.string.str_diskCapacityCard)
        viewDataBinding.tvExchangeDes.text = getString(R.string.str_djmsdhjkff)
        viewDataBinding.tvExchangeIntegral.typeface =
            Typeface.createFromAsset(assets, "ZenDots-Regular.ttf")
        integral = intent.getIntExtra("integral", 0)
        diskSpecs = intent.getIntExtra("diskSpecs", 0)
        viewDataBinding.tvExchangeIntegral.text = getString(R.string.str_yiftdyybzX,
            DataTreatiingUtil.intToW(diskSpecs, 1, 1))
        val liveCode = viewModel.getLiveCode()
        liveCode.observe(this) {
            // Success needs both code 0 and a popup opened by startExchange. Any other result only
            // shows the message and leaves the popup and the balance as they are.
            if (it.code == 0 && pop != null) {
                CommonUtil.showToast(this, it.msg)
                integral = it.point
                pop!!.dissmiss()
            } else {
                CommonUtil.showToast(this, it.msg)
            }
        }
    }

    override fun getViewModel(): ExchangeSpeedCardActivityViewModel {
        return ExchangeSpeedCardActivityViewModel()
    }

    override fun onChanged(t: Any?) {

    }

    /**
     * Holds the returned popup so the observer can dismiss it after a successful exchange;
     * integral is read at call time, so a reopened popup sees the updated balance.
     */
    fun startExchange(v: View) {
        pop =
            Controls.getPopControl(this).createExchangePop(2, integral, diskSpecs, viewModel)
    }
}
