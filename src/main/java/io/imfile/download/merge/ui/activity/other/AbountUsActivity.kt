/*
 * Shows the app version and two links on an about screen. The site link always opens in the in-app
 * web view. The social link opens there only when neither checked package is installed; otherwise
 * it is handed to CommonUtil.openWebUrl.
 */
package io.imfile.download.merge.ui.activity.other

import android.content.Intent
import io.imfile.download.R
import io.imfile.download.databinding.ActAboutLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.vm.PublicVM
import io.imfile.download.ui.custom_view.appupdate.utils.ApkUtil

class AbountUsActivity: BaseActivity<ActAboutLayoutBinding, PublicVM>(R.layout.act_about_layout, 0) {
    override fun onChanged(t: Any?) {}
    override fun getViewModel() = PublicVM()

    override fun initData() {
        // The version name comes from ApkUtil.getVersionName and is formatted through the str_vX
        // string resource.
        viewDataBinding.tvAbountVersion.text = getString(R.string.str_vX, ApkUtil.getVersionName(this))
        viewDataBinding.tvAbountGw.setOnClickListener {
            startActivity(Intent(this, PublicX5WebViewActivity::class.java)
                .putExtra("webUrl", "https://files.example/")
                .putExtra("webTitle", getString(R.string.str_website))
            )
        }
        viewDataBinding.tvAbountTwitte.setOnClickListener {
            // Both package checks must fail for the in-app web view to be used; if either package
            // is present, the link goes to openWebUrl instead.
            if (!CommonUtil.checkApkExist(this, "com.twitter.android") &&
                !CommonUtil.checkApkExist(this, "com.q01.zhijiantimecalc.tool")) {
                startActivity(Intent(this, PublicX5WebViewActivity::class.java)
                    .putExtra("webUrl", "https://twitter.com/example_account")
                    .putExtra("webTitle", getString(R.string.str_twitter))
                )
            } else {
                CommonUtil.openWebUrl(this, "https://twitter.com/example_account")
            }
        }
    }
}
