/*
 * Shows a points screen for a wallet user, binding balance, speed-card count, the sign-in button
 * and a sorted task list from the WelfareBean that WelfareVM.liveWelfare delivers.
 * viewModel.getWalletInfo feeds that data and is called on resume when a wallet address is stored,
 * after a status code of 99, after a sign-in, and on a later focus gain while no data exists.
 * Because ret is lateinit, click handling and focus logic check isInitialized before reading it.
 * An ACTION_VIEW launch carrying an address stores it as the parent address and hands off to
 * NewMainActivity.
 */
package io.imfile.download.merge.ui.activity.welfare

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.NewActWelfareCentreLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.welfare.TaskAdapter
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.control.welfare.TaskControl
import io.imfile.download.merge.network.API
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity
import io.imfile.download.merge.ui.activity.coin.MyCoinActivity
import io.imfile.download.merge.ui.activity.coin.coinmx.MyCoinMxActivity
import io.imfile.download.merge.ui.activity.exchange.ExchangeSpeedCardActivity
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.WelfareVM
import io.imfile.download.ui.custom_view.appupdate.utils.ApkUtil
import io.imfile.download.ui.newui.dialog.DialogCoinSign
import io.imfile.download.ui.newui.utils.DataTreatiingUtil
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.newui.utils.StatusBarUtil
import org.web3j.crypto.WalletUtils

class WelfareCentreActivity :
    BaseActivity<NewActWelfareCentreLayoutBinding, WelfareVM>(R.layout.new_act_welfare_centre_layout, 0) {
    /**
     * Stays true until the first window focus gain, so the login popup opens once and later focus
     * gains run the wallet check instead.
     */
    private var isFirst: Boolean = true

    private lateinit var mAdapter: TaskAdapter

    private lateinit var taskControl: TaskControl

    /**
     * Latest bean from liveWelfare and the only source for binding, click extras and the sign-in
     * branch.
     */
    private lateinit var ret: WelfareBean

    private var signDialog: DialogCoinSign? = null

    /**
     * Filled by getQueryParameter on each onStart and passed to viewModel.signIn; it stays empty
     * unless a view intent supplied an address.
     */
    private var parentAddress = ""

    override fun getViewModel(): WelfareVM {
        return WelfareVM()
    }

    override fun initData() {
        StatusBarUtil.setStatusColor(this, true, false, R.color.transparent)
        viewDataBinding.imgWelfareBack.visibility = View.VISIBLE
        taskControl = TaskControl(this, viewModel, null)
        viewDataBinding.rvWelfare.layoutManager = LinearLayoutManager(this)
        mAdapter = TaskAdapter(this, taskControl)
        viewDataBinding.rvWelfare.adapter = mAdapter
        viewDataBinding.tvWelfareIntegral.typeface =
            Typeface.createFromAsset(assets, "ZenDots-Regular.ttf")
        // Loading is shown only when an address is stored, because only then does onResume request
        // data; the liveStatus observer dismisses it.
        if (!TextUtils.isEmpty(KVUtils.getString("walletAdress", ""))) loadingShow()

        // Code 99 toasts success and refetches the wallet, code 0 stays silent, and any other code
        // toasts its message; loading is dismissed in every case.
        viewModel.liveStatus.observe(this) {
            if (99 == it?.code) {
                CommonUtil.showToast(this, R.string.str_getSuccess)
                viewModel.getWalletInfo()
            } else if (0 != it?.code) {
                CommonUtil.showToast(this, it?.msg)
            }
            loadingDismiss()
        }

        viewModel.liveWelfare.observe(this) {
            ret = it
            bindBaseView()
        }
        viewDataBinding.tvWelfareDetail.setOnClickListener { onClick(it) }
        viewDataBinding.llWelfareMyPoints.setOnClickListener { onClick(it) }
        viewDataBinding.tvWelfareRules.setOnClickListener { onClick(it) }
        viewDataBinding.tvWelfareSignIn.setOnClickListener { onClick(it) }
        viewDataBinding.vWelfareSignIn.setOnClickListener { onClick(it) }
        viewDataBinding.llWelfareCard.setOnClickListener { onClick(it) }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from exchange or sign-in screens rebinds fresh
        // data.
        if (!TextUtils.isEmpty(KVUtils.getString("walletAdress", ""))) viewModel.getWalletInfo()
    }

    /**
     * 绑定基础控件
     */
    @SuppressLint("SetTextI18n")
    private fun bindBaseView() {
        bindTaskList(ret.task)

        viewDataBinding.tvWelfareIntegral.text =
            DataTreatiingUtil.intToW(ret.balance, 1, 1)
        viewDataBinding.tvWelfareCard.text =
            getString(R.string.str_ybjfdyyzkX, ret.buy.speed_card)

        // Once invite_check.now reaches max, for example 3 of 3, the button is hidden and its text
        // is left unchanged.
        var signInStatus = View.VISIBLE
        if (ret.invite_check.now >= ret.invite_check.max) signInStatus = View.GONE
        else viewDataBinding.tvWelfareSignIn.text =
            if (ret.isCheck) getString(R.string.str_inviteFriendsSignIn) else getString(R.string.str_clickSignIn)

        viewDataBinding.tvWelfareSignIn.visibility = signInStatus
    }

    /**
     * Drops tasks with tag 1 or 2 whose isFinish is 2, then moves finished tasks behind unfinished
     * ones; partition keeps each group's order. Example: tag 1/isFinish 2 is dropped, tag
     * 1/isFinish 1 and tag 4/isFinish 2 go last, and tag 4/isFinish 0 goes first.
     */
    private fun bindTaskList(data: List<WelfareBean.TaskBean>) {
        val list1: MutableList<WelfareBean.TaskBean> =
            data.filter { it.tag > 2 || (it.isFinish != 2 && it.tag < 3) } as MutableList<WelfareBean.TaskBean>
        val list2 = list1.partition {
            (it.tag < 3 && it.isFinish == 1) || it.isFinish == 2
        }
        val list3 = list2.second
        val list4 = ArrayList<WelfareBean.TaskBean>()
        list4.addAll(list3)
        list4.addAll(list2.first)
        mAdapter.setNewInstance(list4)
    }

    @SuppressLint("NonConstantResourceId")
    fun onClick(v: View) {
        // Taps before the first liveWelfare delivery do nothing, since every branch relies on ret.
        if (!this::ret.isInitialized) return
        when (v.id) {
            R.id.llWelfareCard -> {
                startActivity(
                    Intent(this, ExchangeSpeedCardActivity::class.java)
                        .putExtra("integral", ret.balance)
                        .putExtra("speedCard", ret.buy.speed_card)
                )
            }
            R.id.llWelfareMyPoints -> {
                startActivity(MyCoinActivity::class.java)
            }
            R.id.tvWelfareRules -> {
                startActivity(
                    Intent(this, PublicX5WebViewActivity::class.java)
                        .putExtra("webUrl", API.H5_RULES)
                        .putExtra("webTitle", getString(R.string.str_rules))
                        .putExtra("isGetTitle", false)
                )
            }
            R.id.tvWelfareDetail -> {
                startActivity(MyCoinMxActivity::class.java)
            }
            R.id.tvWelfareSignIn,
            R.id.vWelfareSignIn -> {
                singIn()
            }
        }
    }

    /**
     * 签到
     */
    private fun singIn() {
        // When already checked in, the button shares an invite text that embeds the app version
        // code and the stored wallet address instead of signing in.
        if (ret.isCheck)
            Controls.systemShareText(
                this,
                getString(
                    R.string.str_imfilemfwkdjlX,
                    "https://app.example/share/?v=" + ApkUtil.getVersionCode(this) + "&address=" + KVUtils.getString(
                        "walletAdress",
                        ""
                    )
                )
            )
        else {
            // The observer is attached before the request so the sign-in result shows the reward
            // dialog and triggers a refetch.
            viewModel.liveSignIn.observe(this) {
                showLoginOutDialog(it.amount, it.days, it.diff, it.award)
                viewModel.getWalletInfo()
            }
            viewModel.signIn(parentAddress)
        }
    }

    private fun showLoginOutDialog(
        toDayCoinNum: String,
        signDaysNum: String,
        diff: String,
        award: String
    ) {
        // Any failure while building or showing the popup is swallowed, so the sign-in flow goes
        // on without the dialog.
        try {
            signDialog = DialogCoinSign(
                this,
                toDayCoinNum,
                signDaysNum,
                diff, award
            )
            signDialog?.showAtLocation(
                viewDataBinding.llRoot,
                Gravity.CENTER,
                0,
                0
            )
        } catch (e: Exception) {
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Later focus gains, such as after the login popup closes, finish the screen if no wallet
        // address was stored, or else load data if none has arrived yet.
        if (isFirst && hasFocus) {
            isFirst = false
            Controls.getPopControl(this).createLoginPop(null)
        } else if (!isFirst && hasFocus) {
            if (TextUtils.isEmpty(KVUtils.getString("walletAdress", "")))
                finish()
            else {
                if (!this::ret.isInitialized) {
                    viewModel.getWalletInfo()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Checked on every start, so a deep link is handled even when the activity comes back to
        // the front.
        getQueryParameter()
    }

    private fun getQueryParameter() {
        val intent = intent

        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data
            //邀请地址
            val address = CommonUtil.getUriParam(uri, "address").replace(" ", "+")
            // A non-empty value starting with 0x that passes WalletUtils.isValidAddress is
            // encrypted with AESUtil.encryptEcb; any other value is kept as given.
            parentAddress =
                if (!TextUtils.isEmpty(address) && address.startsWith("0x") && WalletUtils.isValidAddress(
                        address
                    )
                )
                    AESUtil.encryptEcb(
                        "YOUR_AES_KEY_16B",
                        address
                    )
                else address
            Log.d("wenke", "?address:$parentAddress")
            // With a parent address present, it is stored in WConstant, the main screen opens at
            // position 2 with clear-top, and this screen closes.
            if (!TextUtils.isEmpty(parentAddress)) {
                WConstant.parentAddress = parentAddress
                startActivity(
                    Intent(this, NewMainActivity::class.java)
                        .putExtra("initPosition", 2)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back opens NewMainActivity and closes this screen, rather than returning to the previous
        // one.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            goHome(null)
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun goHome(v: View?) {
        startActivity(NewMainActivity::class.java)
        finish()
    }

    /**
     * Left empty; data arrives through the observers registered in initData and singIn.
     */
    override fun onChanged(t: Any?) {
    }
}
