/*
 * Loads app configuration through PublicVM and uses it to show a QR image and to drive the share
 * and join actions. The liveAppConfig observer stores each result in baseInfo, and onClick reads
 * its fields. Clicks therefore do nothing until the first configuration has arrived.
 */
package io.imfile.download.merge.ui.activity.other

import android.content.Intent
import android.view.View
import io.imfile.download.R
import io.imfile.download.databinding.ActCommunityLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.AppConfigBean
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.GlideLoadUtils
import io.imfile.download.merge.vm.PublicVM

class CommunityActivity: BaseActivity<ActCommunityLayoutBinding, PublicVM>(R.layout.act_community_layout, 0) {
    override fun onChanged(t: Any?) {}
    override fun getViewModel() = PublicVM()

    override fun initData() {
        // Registered before getAppConfig is called so the result is not missed; each new value
        // replaces baseInfo and reloads the image.
        viewModel.liveAppConfig.observe(this) {
            baseInfo = it
            GlideLoadUtils.getInstance().glideLoadNoTarg(this, baseInfo.huoxin_qrcode, viewDataBinding.imgCommunityQrCode, R.drawable.shadow_f6_6dp)
        }
        viewModel.getAppConfig()
    }

    private lateinit var baseInfo: AppConfigBean

    fun onClick(v: View) {
        // baseInfo is lateinit, so reading it before the first config arrives would throw; this
        // check turns early clicks into no-ops.
        if (!::baseInfo.isInitialized) return
        when (v.id) {
            R.id.llCommunityShareDb -> {
                Controls.systemShareText(this, getString(R.string.str_dkdbappX, baseInfo.telegram_url))
            }
            R.id.tvCommunityShareUrl -> {
                Controls.systemShareText(this, getString(R.string.str_dkcljyqljrqlb, baseInfo.huoxin_url))
            }
            R.id.tvCommunityShareQr -> {
                Controls.getPopControl(this).createShareHxPop(baseInfo)
            }
            R.id.tvCommunityJoinCommunity -> {
                // Without that package, the Telegram URL opens in the in-app web view; otherwise
                // it goes to CommonUtil.openWebUrl.
                if (!CommonUtil.checkApkExist(this, "org.telegram.messenger.web")) {
                    startActivity(Intent(this, PublicX5WebViewActivity::class.java)
                        .putExtra("webUrl", baseInfo.telegram_url)
                        .putExtra("webTitle", "Telegram")
                    )
                } else {
                    CommonUtil.openWebUrl(this, baseInfo.telegram_url)
                }
            }
        }
    }
}
