/*
 * Takes download info from the launching intent, either as a share link whose text after "?file="
 * is AES-decrypted or as a raw string holding the "!@=@!" separator. It then validates the info,
 * shows the file's name, time and icon, and starts a download when the button is pressed. Invalid
 * input shows a toast and finishes the activity.
 */
package io.imfile.download.merge.ui.activity.other

import android.text.TextUtils
import com.umeng.analytics.MobclickAgent
import io.imfile.download.R
import io.imfile.download.databinding.ActCopyshareurlDownloadLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.listener.AddDownListener
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.vm.PublicVM
import io.imfile.download.ui.newui.utils.CommonUtils
import io.imfile.download.ui.newui.utils.TimeUtils

class CopyShareUrlActivity: BaseActivity<ActCopyshareurlDownloadLayoutBinding, PublicVM>(R.layout.act_copyshareurl_download_layout, 0) {
    override fun onChanged(t: Any?) {}
    override fun getViewModel() = PublicVM()

    override fun initData() {
        // A missing extra returns without finishing, leaving the screen empty.
        val downInfo = intent.getStringExtra("downInfo") ?: return
        if (TextUtils.isEmpty(downInfo) || (!downInfo.contains("https://files.example/s/?file=") && !downInfo.contains("!@=@!"))) {
            CommonUtil.showToast(this, R.string.str_parametersOfIllegal)
            finish()
            return
        }

        // Share links carry the encrypted payload after "?file="
        val mainDownInfo = if (downInfo.contains("https://files.example/s/?file=")) {
            // Index 1 of the split is the text after the first "?file=", up to any later
            // occurrence.
            AESUtil.decryptEcb("YOUR_AES_KEY_16B", downInfo.split("?file=")[1], 2)
        } else {
            downInfo
        }

        // The decoded text must itself contain the separator, or it is rejected like malformed
        // input.
        if (!mainDownInfo!!.contains("!@=@!")) {
            CommonUtil.showToast(this, R.string.str_parametersOfIllegal)
            finish()
            return
        }

        val list = mainDownInfo.split("!@=@!")
        // At least four fields are needed, with the name at index 1 and the time at index 2; for
        // example, "x!@=@!b.zip!@=@!t!@=@!y" splits into four fields, giving the name "b.zip".
        if (list.size <= 3) {
            CommonUtil.showToast(this, R.string.str_parametersOfIllegal)
            finish()
            return
        }

        val fileName = list[1]
        val time = list[2]

        viewDataBinding.tvCopyShareUrlName.text = fileName
        viewDataBinding.tvCopyShareUrlTime.text = TimeUtils.stampToDate(time)
        CommonUtils.setFileIconByFileType(fileName, viewDataBinding.imgCopyShareUrlType)

        viewDataBinding.tvCopyShareUrlBtn.setOnClickListener {
            // The whole decoded string goes to Controls.startDown, and the activity finishes from
            // the callback whatever resultCode it reports.
            Controls.startDown(this, mainDownInfo.toString(), null, 1, object: AddDownListener {
                override fun onAddDownBackLinstener(resultCode: Int, msg: String?) {
                    MobclickAgent.onEvent(this@CopyShareUrlActivity, "addDownload", "文件下载")
                    CommonUtil.showToast(this@CopyShareUrlActivity, R.string.str_cjxzrwcg)
                    finish()
                }
            })
        }
    }
}
