/*
 * Wires up a login screen where a radio group switches between importing an existing wallet by
 * private key and going on to create a new one. One button acts on whichever mode is selected. The
 * mode is kept in type, which the radio listener sets and the button reads. A key that imports
 * stores the encrypted address, starts a login and may submit a task, then reports 0 to the
 * listener. Create mode just reports 1.
 */
package io.imfile.download.merge.control.account

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import io.imfile.download.R
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.ClipboardUtils
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.vm.PublicVM
import io.imfile.download.ui.newui.utils.KVUtils

/**
 * 登录控制器：导入私钥登录已有钱包，或转去新建钱包
 */
class LoginControl(val context: Context, val view: View, private val performListener: PerformListener?) {

    init {
        view.findViewById<RadioGroup>(R.id.rgLogin).setOnCheckedChangeListener { radioGroup, resId ->
            if(resId > 0){
                // Only rbLoginHaveAddress maps to 0 (import); any other checked button maps to 1
                // (create).
                val viewType = if(resId == R.id.rbLoginHaveAddress){
                    0
                }else{
                    1
                }
                type = viewType
                loginView(view,viewType)
            }
        }
        view.findViewById<ImageView>(R.id.imgLoginPaste).setOnClickListener {
            // Pasting replaces whatever is already in the key field.
            view.findViewById<EditText>(R.id.edtLginPrivateKey).setText(ClipboardUtils.getText(context))
        }
        view.findViewById<TextView>(R.id.tvLoginBtn).setOnClickListener {
            if(type == 0){
                val privateKey = view.findViewById<EditText>(R.id.edtLginPrivateKey).text.toString()
                if(!TextUtils.isEmpty(privateKey)){
                    // A null result means the key was rejected, which ends in the invalid-key
                    // toast below.
                    val credentials = Controls.web3jControl.importWallet(privateKey)
                    if(credentials != null){
                        KVUtils.put("walletAdress",AESUtil.encryptEcb("YOUR_AES_KEY_16B",credentials.address))

                        PublicVM().login(null)

                        // The task is submitted only when is_complete_tip holds any non-empty
                        // stored value.
                        if(!TextUtils.isEmpty(KVUtils.getString("is_complete_tip",""))){
                            PublicModel().submitTask(1, null)
                        }

                        performListener?.onCompletes(0)
                    }else{
                        CommonUtil.showToast(context, R.string.str_invalidPrivateKey)
                    }
                }else{
                    CommonUtil.showToast(context, "私钥不能为空！")
                }
            }else{
                performListener?.onCompletes(1)
            }
        }
    }
    /**
     * Its initializer runs after the init block, but the listeners only fire later, so type starts
     * as 0.
     */
    var type = 0
    /**
     * Swaps which of the two panels shows and relabels the shared button to match the mode.
     */
    private fun loginView(view: View,type: Int){
        if(type == 0){
            //已有地址
            view.findViewById<TextView>(R.id.tvLoginNoLogin).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.llLoginPrivateKey).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvLoginBtn).text = context.getString(R.string.str_loginImmediately)
        }else{
            //新建地址
            view.findViewById<LinearLayout>(R.id.llLoginPrivateKey).visibility = View.GONE
            view.findViewById<TextView>(R.id.tvLoginNoLogin).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvLoginBtn).text = context.getString(R.string.str_create)
        }
    }

}
