/*
 * Shows the welfare centre: point balance, speed-card and disk exchange entries, a sign-in button
 * and a task list, all driven by WelfareVM. Without a stored wallet address only a login panel is
 * shown and nothing else is wired, and the login callback reruns setup once it succeeds. Each
 * liveWelfare value is kept in ret and redraws the labels and the task list, and clicks are
 * ignored until ret exists. Starting or unhiding the fragment while logged in asks the view model
 * for wallet info, and a sign-in result opens a reward dialog and then asks for wallet info again.
 */
package io.imfile.download.merge.ui.fragment

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.NewActWelfareCentreLayoutBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.welfare.TaskAdapter
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.control.account.LoginControl
import io.imfile.download.merge.control.welfare.TaskControl
import io.imfile.download.merge.listener.NavListener
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.network.API
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity
import io.imfile.download.merge.ui.activity.coin.MyCoinActivity
import io.imfile.download.merge.ui.activity.coin.coinmx.MyCoinMxActivity
import io.imfile.download.merge.ui.activity.exchange.ExchangeDiskActivity
import io.imfile.download.merge.ui.activity.exchange.ExchangeSpeedCardActivity
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.WelfareVM
import io.imfile.download.ui.newui.dialog.DialogCoinSign
import io.imfile.download.ui.newui.utils.DataTreatiingUtil
import io.imfile.download.ui.newui.utils.KVUtils

class DigFragment(var navListener: NavListener? = null) :
    BaseFragment<NewActWelfareCentreLayoutBinding, WelfareVM>(R.layout.new_act_welfare_centre_layout, 0) {


    /**
     * Latest welfare data from liveWelfare; it stays unset until the first emission, so onClick
     * checks it before reading it.
     */
    private lateinit var ret: WelfareBean
    /**
     * Created only after a successful login check in initData, like mAdapter.
     */
    private lateinit var taskControl: TaskControl
    private lateinit var mAdapter: TaskAdapter
    override fun getViewModel(): WelfareVM {
        return WelfareVM()
    };
    private lateinit var signDialog: DialogCoinSign
    /**
     * Any language string containing "en" switches the animation to the English asset; other
     * languages keep the layout's default.
     */
    override fun initData() {
        if (CommonUtil.getLanguage().contains("en")) {
            viewDataBinding.lottieWelfare.setAnimation("welfare_bg_en.json")
        }
        // The early return leaves mAdapter unset, but the liveWelfare observer below is not
        // registered either, so bindTaskList cannot run without an adapter.
        if (!isLogin()) return
        taskControl = TaskControl(requireActivity(), viewModel, navListener)
        mAdapter = TaskAdapter(requireActivity(), taskControl)
        viewDataBinding.rvWelfare.apply {
            layoutManager = LinearLayoutManager(this@DigFragment.context)
            adapter = mAdapter
        }

        viewDataBinding.tvWelfareIntegral.apply {
            typeface = Typeface.createFromAsset(this@DigFragment.context?.assets, "ZenDots-Regular.ttf")
        }


        // Code 99 counts as success and triggers a wallet refresh, code 0 shows nothing, and null
        // or any other code shows its message; the loading indicator is dismissed in every case.
        viewModel.liveStatus.observe(this) {
            if (it != null && it.code == 99) {
                CommonUtil.showToast(context, R.string.str_getSuccess)
                viewModel.getWalletInfo()
            } else if (it == null || it.code != 0) {
                CommonUtil.showToast(context, it?.msg)
            }
            loadingDismiss()
        }
        viewModel.liveSignIn.observe(this) {
            showLoginOutDialog(
                it.amount,
                it.days,
                it.diff,
                it.award
            )
            viewModel.getWalletInfo()
        }
        viewModel.liveWelfare.observe(this) {
            ret = it
            bindBaseView()
        }
        viewDataBinding.apply {
            tvWelfareDetail.setOnClickListener { onClick(it) }
            llWelfareMyPoints.setOnClickListener { onClick(it) }
            tvWelfareRules.setOnClickListener { onClick(it) }
            tvWelfareSignIn.setOnClickListener { onClick(it) }
            vWelfareSignIn.setOnClickListener { onClick(it) }
            llWelfareCard.setOnClickListener { onClick(it) }
            llWelfareDisk.setOnClickListener { onClick(it) }
        }
    }

    /**
     * Login panel callback: 0 reruns initData, which now passes the login check, and refreshes
     * wallet data; any other value opens the wallet popup with this listener. In both cases the
     * login panel is hidden.
     */
    private val performListener = object : PerformListener {
        override fun onCompletes(v: Int) {
            if (v == 0) {
                initData()
                viewModel.getWalletInfo()
            } else {
                Controls.getPopControl((requireActivity() as AppCompatActivity)).createWalletPop(this)
            }
            viewDataBinding.llDigLogin.visibility = View.GONE
        }

    }
    /**
     * A stored wallet address counts as logged in; an empty one shows the login panel and attaches
     * a LoginControl to it, reporting back through performListener.
     */
    private fun isLogin(): Boolean {
        if (TextUtils.isEmpty(KVUtils.getString("walletAdress", ""))) {
            viewDataBinding.llDigLogin.visibility = View.VISIBLE
            LoginControl(requireContext(), viewDataBinding.inDigLogin.clLogin, performListener)
            return false
        } else {
            viewDataBinding.llDigLogin.visibility = View.GONE
            return true
        }
    }

    override fun onStart() {
        super.onStart()
        // Routing onStart through onHiddenChanged(false) means wallet info is requested on every
        // start as well as every time the fragment is shown again.
        onHiddenChanged(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && !TextUtils.isEmpty(KVUtils.getString("walletAdress", ""))) {
            viewModel.getWalletInfo()
        }
    }

    private fun bindBaseView() {
        bindTaskList(ret.task)

        viewDataBinding.tvWelfareIntegral.apply {
            text = DataTreatiingUtil.intToW(ret.balance, 1, 1)
        }
        viewDataBinding.tvWelfareCard.apply {
            text = getString(
                R.string.str_ybjfdyyzkX, ret.buy.speed_card
            )
        }
        viewDataBinding.tvWelfareDisk.apply {
            text = getString(R.string.str_yiftdyybzX, "${ret.buy.yunpan_specs}")
        }
        viewDataBinding.tvWelfareSignIn.apply {
            // The sign-in label disappears once invite_check.now reaches max; otherwise isCheck
            // picks between the invite sign-in text and the plain click-to-sign-in text.
            if (ret.invite_check.now >= ret.invite_check.max) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = getString(
                    if (ret.isCheck) {
                        R.string.str_inviteFriendsSignIn
                    } else {
                        R.string.str_clickSignIn
                    }
                )
            }
        }
    }

    /**
     * Keeps every task with tag above 2, and tasks with tag below 3 only while isFinish is not 2.
     * The kept tasks are then reordered so matching ones go last: for example, (tag 1, isFinish 2)
     * is dropped, (tag 4, isFinish 0) comes first, and (tag 1, isFinish 1) and (tag 4, isFinish 2)
     * follow in their original order.
     */
    private fun bindTaskList(task: List<WelfareBean.TaskBean>) {
        val arrayList = ArrayList<WelfareBean.TaskBean>()
        val filter =
            task.filter { it.tag > 2 || (it.isFinish != 2 && it.tag < 3) }

        val (before, after) = filter.partition {
            (it.tag < 3 && it.isFinish == 1)
                    || it.isFinish == 2
        }

        // Unmatched tasks are added first, so tasks that match the partition rule end up at the
        // bottom of the list.
        arrayList.addAll(after)
        arrayList.addAll(before)
        mAdapter.setNewInstance(arrayList)
    };

    fun onClick(v: View?) {
        // Before the first liveWelfare value arrives, ret is unset and the card and disk branches
        // would fail on ret.balance, so every click is dropped.
        if (!::ret.isInitialized) return
        when (v?.id) {
            R.id.tvWelfareDetail -> {
                startActivity(MyCoinMxActivity::class.java)
            }
            R.id.llWelfareMyPoints -> {
                startActivity(MyCoinActivity::class.java)
            }
            R.id.tvWelfareRules -> {

                startActivity(
             Intent(requireActivity(), PublicX5WebViewActivity::class.java).putExtra(
                    "webUrl",
                    API.H5_RULES
                ).putExtra("webTitle", getString(R.string.str_rules))
            .putExtra("isGetTitle", false))
            }

            R.id.tvWelfareSignIn, R.id.vWelfareSignIn -> {
                singIn()
            }
            R.id.llWelfareCard -> {
                startActivity(
                    Intent(requireActivity(), ExchangeSpeedCardActivity::class.java)
                        .putExtra("integral", ret.balance)
                        .putExtra("speedCard", ret.buy.speed_card)
                )
            }
            R.id.llWelfareDisk -> startActivity(
                Intent(requireActivity(), ExchangeDiskActivity::class.java)
                    .putExtra("integral", ret.balance)
                    .putExtra("diskSpecs", ret.buy.yunpan_specs)
            )
        }
    }

    /**
     * Without isCheck the sign-in request is sent with the shared parentAddress; with it, an
     * invited sign-in popup opens instead.
     */
    private fun singIn() {
        if (!ret.isCheck) {
            viewModel.signIn(WConstant.parentAddress)
        } else {

            Controls.getPopControl((requireActivity() as AppCompatActivity)).createInvitedSiginPop(0)
        }

    }

    private fun showLoginOutDialog(
        toDayCoinNum: String,
        signDaysNum: String,
        diff: String,
        award: String
    ) {
        // Any exception while building or showing the dialog, including the cast to
        // AppCompatActivity, is swallowed, so the sign-in reward just goes unshown.
        try {
            signDialog = DialogCoinSign(
                requireActivity() as AppCompatActivity,
                toDayCoinNum,
                signDaysNum,
                diff,
                award
            );
            signDialog.showAtLocation(viewDataBinding.llRoot, Gravity.CENTER, 0, 0)
        } catch (_: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared parentAddress that singIn sends, so a later sign-in does not reuse it
        // after this fragment is gone.
        WConstant.parentAddress = ""
    }

    override fun onChanged(t: Any?) {

    }
}
