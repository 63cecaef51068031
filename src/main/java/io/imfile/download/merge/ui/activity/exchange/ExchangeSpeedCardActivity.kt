/*
 * Screen for exchanging a speed card, sharing the layout and ViewModel with the disk exchange
 * screen. initData sets the title and font, reads "integral" and "speedCard" from the Intent (both
 * 0 if missing), and shows the formatted card value. startExchange opens the exchange popup with
 * type 1. The liveCode observer registered in initData shows the server message and, on code 0
 * with a popup open, stores the new point total and closes the popup.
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

class ExchangeSpeedCardActivity :
    BaseActivity<ActivityExchangeSpeedCardLayoutBinding, ExchangeSpeedCardActivityViewModel>(
        R.layout.activity_exchange_speed_card_layout, 0
    ) {
    /**
     * Balance shown to the popup; it comes from the Intent first, then from the point value of
     * each successful exchange.
     */
    private var integral = 0
    private var speedCard = 0
    private var pop: CustomPopWindow? = null
    override fun initData() {
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        val title = viewDataBinding.toolBar.findViewById<TextView>(R.id.tv_bar_title)
        title.text = resources.getString(R.string.str_exchange_speed_card)
        viewDataBinding.tvExchangeIntegral.typeface =
            Typeface.createFromAsset(assets, "ZenDots-Regular.ttf")
        integral = intent.getIntExtra("integral", 0)
        speedCard = intent.getIntExtra("speedCard", 0)
        viewDataBinding.tvExchangeIntegral.text = getString(R.string.str_integralXs,
            DataTreatiingUtil.intToW(speedCard, 1, 1))

        val liveCode = viewModel.getLiveCode()
        liveCode.observe(this@ExchangeSpeedCardActivity) {
            // A failure, or a success posted before any popup was opened, only shows the toast.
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
     * Each call replaces pop, so the observer only dismisses the popup opened most recently.
     */
    fun startExchange(v: View) {
        pop =
            Controls.getPopControl(this).createExchangePop(1, integral, speedCard, viewModel)
    }
}
