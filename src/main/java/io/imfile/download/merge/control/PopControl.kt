/*
 * Builds and shows the app's popup windows and dialogs for one host activity: adding download
 * tasks and choosing where they save, task filtering, wallet creation and login, point exchange,
 * search-engine and favorite-site editing, cloud-disk sharing, folders, deletion and sorting,
 * invitation posters, logout and exit. Each create method inflates a data-binding layout, shows it
 * through a CustomPopWindow builder (or an AlertDialog), then wires click listeners that dismiss
 * it, start an activity, call a view model or report back through a listener. State that lives
 * beyond one popup is kept in KVUtils keys and WConstant fields, and the delayed entry points go
 * through the main-looper handler.
 */
package io.imfile.download.merge.control

import kotlin.jvm.internal.Ref

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.util.PatternsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhouwei.library.CustomPopWindow
import io.imfile.download.R
import io.imfile.download.databinding.DialogAboutBinding
import io.imfile.download.databinding.NewFragmentAddtaskLayoutBinding
import io.imfile.download.databinding.NewPopAddWebCollectLayoutBinding
import io.imfile.download.databinding.NewPopAddtaskLayoutBinding
import io.imfile.download.databinding.NewPopGuideDownLayoutBinding
import io.imfile.download.databinding.NewPopScreeningLayoutBinding
import io.imfile.download.databinding.PopCreateWalletLayoutBinding
import io.imfile.download.databinding.PopDeleteFileLayoutBinding
import io.imfile.download.databinding.PopDeleteWarningBinding
import io.imfile.download.databinding.PopDiskAddfileLayoutBinding
import io.imfile.download.databinding.PopDiskCodeLayoutBinding
import io.imfile.download.databinding.PopDiskShareLayoutBinding
import io.imfile.download.databinding.PopDiskValidityLayoutBinding
import io.imfile.download.databinding.PopDownloadpromptLayoutBinding
import io.imfile.download.databinding.PopDownloadtoLayoutBinding
import io.imfile.download.databinding.PopExchangecardLayoutBinding
import io.imfile.download.databinding.PopInvitedSigninLayoutBinding
import io.imfile.download.databinding.PopLoginLayoutBinding
import io.imfile.download.databinding.PopLogoutLayoutBinding
import io.imfile.download.databinding.PopNewSortLayoutBinding
import io.imfile.download.databinding.PopNewfolderLayoutBinding
import io.imfile.download.databinding.PopSearchEngineSelectLayoutBinding
import io.imfile.download.databinding.PopShareHxLayoutBinding
import io.imfile.download.databinding.PopTaskruleLayoutBinding
import io.imfile.download.databinding.PopToviewshareurlLayoutBinding
import io.imfile.download.databinding.PosterTaskLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.ScreenAddtimeAdapter
import io.imfile.download.merge.adapter.ScreenSortAdapter
import io.imfile.download.merge.adapter.search.SearchEngineAdapter
import io.imfile.download.merge.bean.AppConfigBean
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.control.account.LoginControl
import io.imfile.download.merge.enum_.DownType
import io.imfile.download.merge.listener.DiskFileListener
import io.imfile.download.merge.listener.PerformListener
import io.imfile.download.merge.listener.ScreeningBackListener
import io.imfile.download.merge.model.PublicModel
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.merge.ui.activity.clouddisk.MoveFileActivity
import io.imfile.download.merge.ui.activity.clouddisk.ShareInfoActivity
import io.imfile.download.merge.ui.activity.exchange.ExchangeSpeedCardActivityViewModel
import io.imfile.download.merge.ui.activity.other.CopyShareUrlActivity
import io.imfile.download.merge.ui.activity.other.TaskShareInfoActivity
import io.imfile.download.merge.ui.activity.search.NewSearchActivity
import io.imfile.download.merge.ui.fragment.CloudDiskFragment
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.ClipboardUtils
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.GlideLoadUtils
import io.imfile.download.merge.utils.NetWorkUtils
import io.imfile.download.merge.utils.QRCodeUtil
import io.imfile.download.merge.utils.ScreenUtils
import io.imfile.download.merge.utils.StatusBarUtils
import io.imfile.download.merge.utils.StorageQueryUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.DiskVM
import io.imfile.download.merge.vm.PublicVM
import io.imfile.download.ui.custom_view.appupdate.utils.ApkUtil
import io.imfile.download.ui.newui.`object`.WebUrlCollectObject
import io.imfile.download.ui.newui.utils.AppContext
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import java.security.SecureRandom
import kotlin.system.exitProcess
import org.apache.commons.lang3.RandomStringUtils
import org.web3j.utils.Numeric

/**
 * Holds one AppCompatActivity used as the context, the theme source and the LifecycleOwner for
 * every popup it creates; all methods expect to run on the main thread because they touch views
 * directly.
 */
class PopControl(var activity: AppCompatActivity) {

    /**
     * Runs the popups requested by createPop on the main looper once their delay passes. Case 3
     * reads the clipboard again when the message arrives, so a share link copied in the meantime
     * still counts, and shows the share-link pop only while a user token is stored.
     */
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                3 -> {
                    val downInfo = ClipboardUtils.getText(activity)
                    if (!TextUtils.isEmpty(downInfo)) {  //粘贴板不空
                        // Only text that Controls.isCopyShareUrl accepts goes on; any other
                        // clipboard text is ignored silently.
                        if (Controls.isCopyShareUrl(downInfo.toString())) {
                            if (!TextUtils.isEmpty(KVUtils.getString("userToken", ""))) {
                                createToViewShareUrlPop(downInfo.toString())
                            }
                        }
                    }
                }
                2 -> {
                    createAddDownTaskPop()
                }
                1 -> {
                    createGuideAddDownTaskPop()
                }
                0 -> {
                    createAddDownTaskPopTip()
                }
            }
        }
    }

    /**
     * Queues one of four popups 500 ms ahead by passing the type straight through as the message's
     * what. Types 0 and 1 are skipped once their KVUtils flag is true, and those flags are set
     * only when the matching pop is dismissed, so each of them appears at most until the user
     * first closes it. Type 2 always queues; type 3 needs a user token both here and again in the
     * handler. Any other type does nothing.
     */
    fun createPop(type: Int) {
        when (type) {
            0 -> {
                if (!KVUtils.getBoolean("isAddDwonTask", false)) {
                    handler.sendEmptyMessageDelayed(type, 500)
                }
            }
            1 -> {
                if (!KVUtils.getBoolean("isGuideAddDwonTask", false)) {
                    handler.sendEmptyMessageDelayed(type, 500)
                }
            }
            2 -> {
                handler.sendEmptyMessageDelayed(type, 500)
            }
            3 -> {
                if (!TextUtils.isEmpty(KVUtils.getString("userToken", ""))) {
                    handler.sendEmptyMessageDelayed(type, 500)
                }
            }
        }
    }

    /**
     * 创建指引提示
     */
    @SuppressLint("SetTextI18n")
    private fun createGuideAddDownTaskPop() {
        // Full-screen overlay whose dismissal sets isGuideAddDwonTask, which createPop type 1
        // checks so the guide is not queued again.
        val viewBinding = DataBindingUtil.inflate<NewPopGuideDownLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.new_pop_guide_down_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBgDarkAlpha(0.7f)
            .setOnDissmissListener {
                KVUtils.put("isGuideAddDwonTask", true)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.TOP, 0, 0)
        // Top padding is 40dp minus the status bar height, so the content starts 40dp below the
        // top of the screen. For example at density 3 with a 72px status bar: 120 − 72 = 48px.
        viewBinding.llPopGuideDwon.setPadding(
            0, ScreenUtils.dp2px(activity, 40f) - StatusBarUtils.getStatusBarHeight(activity!!), 0,
            0
        )
        // Tapping the guide image closes the guide and goes straight into the add-task pop, which
        // still checks the login state itself.
        viewBinding.imgPopGuideDwon.setOnClickListener {
            pop.dissmiss()
            createAddDownTaskPop()
        }
    }

    /**
     * 创建添加任务提示pop
     */
    private fun createAddDownTaskPopTip() {
        // Bottom tip bar; its dismissal sets isAddDwonTask, which createPop type 0 checks before
        // queueing this tip.
        val viewBinding = DataBindingUtil.inflate<NewPopAddtaskLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.new_pop_addtask_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.7f)
            .setOnDissmissListener {
                KVUtils.put("isAddDwonTask", true)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        viewBinding.llPopAddDwonTask.setOnClickListener {
            pop.dissmiss()
            createAddDownTaskPop()
        }
    }

    /**
     * 创建添加下载任务
     */
    fun createAddDownTaskPop() {
        // With no user token stored the login pop is shown instead and the task pop is never
        // built.
        if (TextUtils.isEmpty(KVUtils.getString("userToken", ""))) {
            createLoginPop(null)
            return
        }
        val viewBinding = DataBindingUtil.inflate<NewFragmentAddtaskLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.new_fragment_addtask_layout, null, false
        )
        val view = viewBinding.root
        // Full-screen, fully dimmed pop that allows the input method but starts with the keyboard
        // hidden; addDownTask then wires every control in it.
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBgDarkAlpha(1.0f)
            .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        addDownTask(pop, viewBinding)
    }

    /**
     * 获取剪贴板内容
     */
    private fun getClipboardContent(edt: EditText) {
        // Prefills the URL field only when the trimmed clipboard text is a link type that
        // Controls.getUrlType recognizes, and records that text under clipboardData. For "
        // magnet:..." the leading spaces are dropped before both the check and the copy.
        val temp = ClipboardUtils.getText(activity)
        if (!TextUtils.isEmpty(temp)) {
            val temp1 = temp.trimStart()
            if (Controls.getUrlType(temp1.toString()) != DownType.UNKNOWN) {
                edt.setText(temp1)
                KVUtils.put("clipboardData", temp1.toString())
            }
        }
    }

    private fun addDownTask(
        popup: CustomPopWindow,
        viewDataBinding: NewFragmentAddtaskLayoutBinding
    ) {
        // Clears any save path left over from an earlier task before this pop offers its own
        // choice.
        WConstant.pathFile = null
        val edt = viewDataBinding.edtAddTaskUrl
        getClipboardContent(edt)
        // For any language whose code lacks "zh", the save-location description is blanked.
        if (!CommonUtil.getLanguage().contains("zh")) {
            viewDataBinding.tvAddDwonTaskDownToDes.text = ""
        }
        viewDataBinding.tvAddTask.setOnClickListener {
            popup.dissmiss()
        }
        // The paste button copies the raw clipboard text without the link-type check that
        // getClipboardContent applies.
        viewDataBinding.imgAddTaskPaste.setOnClickListener {
            viewDataBinding.edtAddTaskUrl.setText(ClipboardUtils.getText(activity))
        }
        // Save-target index shared by reference with the listeners below, so a choice made in the
        // download-to pop is what the download buttons read later; 0 and 1 are the two options
        // that updateDownToRb highlights.
        val downToPos = Ref.IntRef()
        if (TextUtils.isEmpty(KVUtils.getString("userToken", "")))
            downToPos.element = 1

        // The default save target has id "0" and the cloud-disk label. The listener below replaces
        // both this and downToPos through the shared refs, and shows the choice in the pop.
        val saveItem = Ref.ObjectRef<FileBean>()
        saveItem.element = FileBean()
        saveItem.element.id = "0"
        saveItem.element.name = activity.getString(R.string.str_cloudDisk)
        //立即下载
        viewDataBinding.tvAddTaskDwonNow.setOnClickListener {
            // The folder chosen here is set last: the disk tab republishes its own path when it reloads.
            WConstant.pathFile = arrayListOf(saveItem.element)
            // On a mobile data connection the task pop closes and a confirmation pop is shown
            // first, carrying the current link and target; on any other network the download
            // starts at once.
            if (NetWorkUtils.isMobile(activity)) {
                popup.dissmiss()
                createDownloadprompt(viewDataBinding.edtAddTaskUrl.text.toString(), downToPos.element)
            } else {
                Controls.startDown(
                    activity,
                    viewDataBinding.edtAddTaskUrl.text.toString(),
                    null,
                    downToPos.element,
                    addDownTaskAddDownListener(this, popup)
                )
            }
        }
        // 保存位置选择结果
        val listener = AddDownTaskDiskFileListener(saveItem, downToPos, viewDataBinding, this)
        // Opens the download-to pop with the current target index and folder, so it reopens
        // showing the last choice.
        viewDataBinding.llAddDwonTaskDownTo.setOnClickListener {
            creatDownToPop(downToPos.element, saveItem.element, listener)
        }
    }

    /**
     * Works on local copies of the index and folder; they change as the user taps, and only the
     * confirm button hands them to listener1, so closing any other way leaves the caller's choice
     * unchanged.
     */
    private fun creatDownToPop(pos: Int, item: FileBean, listener1: DiskFileListener) {
        var pos = pos
        var saveItem = item
        // Reads the device storage once, when the pop opens, to show free space over total space,
        // e.g. "12.3GB/64GB".
        val storageSizeBean = StorageQueryUtil.queryWithStorageManager(activity)
        val storageTotal = storageSizeBean.totalSizeUnit
        val storageFree = storageSizeBean.availableUnit
        val viewBinding = DataBindingUtil.inflate<PopDownloadtoLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_downloadto_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBgDarkAlpha(1.0f)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        viewBinding.tvDownToSpace.text =
            activity.getString(R.string.str_remainingFreeSpaceX, "$storageFree/$storageTotal")
        viewBinding.tvPopDownToFileName.text = item.name
        viewBinding.tvDownToConfirm.setOnClickListener {
            listener1.onCompletes(pos, saveItem)
            pop.dissmiss()
        }
        // Highlights the incoming choice before any click listener can change it.
        updateDownToRb(pos, viewBinding)
        viewBinding.llDownTo0.setOnClickListener {
            updateDownToRb(0, viewBinding)
            pos = 0
        }
        viewBinding.rbDownTo0.setOnClickListener {
            updateDownToRb(0, viewBinding)
            pos = 0
        }
        viewBinding.llDownTo1.setOnClickListener {
            updateDownToRb(1, viewBinding)
            pos = 1
        }
        viewBinding.rbDownTo1.setOnClickListener {
            updateDownToRb(1, viewBinding)
            pos = 1
        }

        // 网盘目录选择结果
        WConstant.diskFileListener = object : DiskFileListener {
            override fun onCompletes(type: Int, fileBean: FileBean) {
                saveItem = fileBean
                viewBinding.tvPopDownToFileName.text = fileBean.name
            }
        }

        // Opens the folder picker rooted at the currently chosen folder's id, with type 1.
        viewBinding.tvPopDownToFileName.setOnClickListener {
            activity.startActivity(Intent(activity, MoveFileActivity::class.java)
                    .putExtra("rootID", saveItem.id)
                    .putExtra("type", 1))
        }
    }

    /**
     * Index 0 highlights the first row and checks its radio button; every other value highlights
     * the second, so exactly one of the two is checked.
     */
    private fun updateDownToRb(pos: Int, viewDataBinding: PopDownloadtoLayoutBinding) {
        if (pos == 0) {
            viewDataBinding.llDownTo0.setBackgroundResource(R.drawable.shadow_f2fafe_10dp)
            viewDataBinding.llDownTo1.setBackgroundResource(R.drawable.shadow_f9_10dp)
            viewDataBinding.rbDownTo0.isChecked = true
            viewDataBinding.rbDownTo1.isChecked = false
        } else {
            viewDataBinding.llDownTo0.setBackgroundResource(R.drawable.shadow_f9_10dp)
            viewDataBinding.llDownTo1.setBackgroundResource(R.drawable.shadow_f2fafe_10dp)
            viewDataBinding.rbDownTo0.isChecked = false
            viewDataBinding.rbDownTo1.isChecked = true
        }
    }


    /**
     * The sort list and the added-time list each show six options in a three-column grid and keep
     * their selection in their adapters; nothing is saved until the complete button is tapped.
     */
    fun createTaskScreenPop(listener1: ScreeningBackListener) {
        val viewBinding = DataBindingUtil.inflate<NewPopScreeningLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.new_pop_screening_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.7f)
            .setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        viewBinding.tvTaskSort.setOnClickListener {
            pop.dissmiss()
        }
        viewBinding.rvPopSort.layoutManager = GridLayoutManager(activity, 3)
        val data = arrayListOf(
            activity.getString(R.string.drawer_sorting_date_added),
            activity.getString(R.string.drawer_sorting_name),
            activity.getString(R.string.drawer_sorting_size),
            activity.getString(R.string.drawer_sorting_progress),
            activity.getString(R.string.drawer_sorting_ETA),
            activity.getString(R.string.drawer_sorting_no_sorting)
        )
        val adapter = ScreenSortAdapter()
        viewBinding.rvPopSort.adapter = adapter
        adapter.setNewInstance(data)
        viewBinding.rvAddTime.layoutManager = GridLayoutManager(activity, 3)
        val data1 = arrayListOf(
            activity.getString(R.string.all),
            activity.getString(R.string.drawer_date_added_today),
            activity.getString(R.string.drawer_date_added_yesterday),
            activity.getString(R.string.drawer_date_added_week),
            activity.getString(R.string.drawer_date_added_month),
            activity.getString(R.string.drawer_date_added_year)
        )
        val adapter1 = ScreenAddtimeAdapter()
        viewBinding.rvAddTime.adapter = adapter1
        adapter1.setNewInstance(data1)
        // Reset sets both selections back to the first option and reassigns each adapter to its
        // RecyclerView so the rows are bound again with the new selection.
        viewBinding.imgPopScreenReset.setOnClickListener {
            adapter.selectPosition = 0
            viewBinding.rvPopSort.adapter = adapter
            adapter1.selectPosition = 0
            viewBinding.rvAddTime.adapter = adapter1
        }
        // Saves the sort position, adapter.selectI and the time filter under taskSortPosition,
        // taskSortMode and taskAddTime, then passes the same three values to the listener in that
        // order.
        viewBinding.imgPopScreenComplete.setOnClickListener {
            val sortMode = adapter.selectPosition
            val sortMode1 = adapter.selectI
            val time = adapter1.selectPosition
            AppContext.getInstance().appPreferencesHelper.setIntValue("taskSortPosition", sortMode)
            AppContext.getInstance().appPreferencesHelper.setIntValue("taskSortMode", sortMode1)
            AppContext.getInstance().appPreferencesHelper.setIntValue("taskAddTime", time)
            listener1.onScreeningBackListener(sortMode, sortMode1, time)
            pop.dissmiss()
        }
    }

    /**
     * 创建关于
     */
    fun createAboutPop() {
        val binding = DataBindingUtil.inflate<DialogAboutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_about, null, false
        )
        val view = binding.root
        CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.7f)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        // Shows the installed version name prefixed with "V:".
        binding.aboutVersion.text = "V:" + ApkUtil.getVersionName(activity)         //当前版本
    }

    /**
     * 创建钱包
     */
    fun createWalletPop(performListener: PerformListener?) {
        // clickI counts dismissals so the export work below runs only on the first one; pk is
        // filled once the wallet exists and read in the dismiss listener.
        var clickI = 0
        var pk = ""
        val viewBinding = DataBindingUtil.inflate<PopCreateWalletLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_create_wallet_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBgDarkAlpha(0.5f)
            .setOnDissmissListener {
                // The first dismissal, whether from the export button or any other close, copies
                // the private key to the clipboard, starts PublicVM().login and reports 0 to the
                // caller.
                if (clickI == 0) {
                    ClipboardUtils.copyText(activity, pk, activity.getString(R.string.str_exportSuccess))
                    PublicVM().login(null)
                    performListener?.onCompletes(0)
                }
                clickI++
            }
            .enableBackgroundDark(false)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // The wallet file is locked with this install's own random password, kept in the app's
        // private store (the same for every wallet made here).
        val walletPwd = KVUtils.getString("walletPwd", "").ifEmpty {
            Numeric.toHexStringNoPrefix(ByteArray(16).also { SecureRandom().nextBytes(it) }).also { KVUtils.put("walletPwd", it) }
        }
        // Generates a new wallet every time this pop opens, locked with the install's password.
        val wallet = Controls.web3jControl.generateWallet(walletPwd)
        viewBinding.tvCreateWalletAddress.text = wallet.address
        // This is the private key as 0x-prefixed hex of all 64 digits (the form the import takes),
        // which is exactly what the export copies.
        pk = Numeric.toHexStringWithPrefixZeroPadded(wallet.ecKeyPair.privateKey, 64)
        viewBinding.tvCreateWalletPrivateKey.text = pk
        // Stores the address under walletAdress in the form that AESUtil.encryptEcb returns;
        // createLoginPop treats any non-empty value there as logged in.
        KVUtils.put("walletAdress", AESUtil.encryptEcb("YOUR_AES_KEY_16B", wallet.address))
        // When is_complete_tip holds any value, task 1 is reported through
        // PublicModel().submitTask.
        if (!TextUtils.isEmpty(KVUtils.getString("is_complete_tip", "")))
            PublicModel().submitTask(1, null)
        viewBinding.tvCreateWalletExportPrivateKey.setOnClickListener {
            pop.dissmiss()
        }
    }

    /**
     * 创建登录pop
     * return  是否需要登录
     */
    fun createLoginPop(performListener: PerformListener?): Boolean {
        // Returns false without showing anything when a wallet address is already stored; true
        // means the login pop is now showing.
        if (!TextUtils.isEmpty(KVUtils.getString("walletAdress", ""))) return false
        val viewBinding = DataBindingUtil.inflate<PopLoginLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_login_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setBgDarkAlpha(0.5f)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // LoginControl reports 1 to ask for a new wallet, which chains into createWalletPop with
        // the caller's listener; any other value goes straight to the caller. Either way the login
        // pop then closes.
        val listener1 = object : PerformListener {
            override fun onCompletes(v: Int) {
                if (v == 1) {
                    createWalletPop(performListener)
                } else {
                    performListener?.onCompletes(v)
                }
                pop.dissmiss()
            }
        }
        LoginControl(activity, viewBinding.root, listener1)
        return true
    }

    /**
     * 创建兑换速度卡
     */
    fun createExchangePop(
        type: Int, integral: Int, speedCard: Int,
        vm: ExchangeSpeedCardActivityViewModel
    ): CustomPopWindow {
        // Returns the pop so the caller can close it when the exchange finishes. type 2 is the
        // disk-space exchange and also shows the space gained, 100M a unit.
        val viewBinding = DataBindingUtil.inflate<PopExchangecardLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_exchangecard_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setBgDarkAlpha(0.7f)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // number is the unit count, starting at 1; totleConsumption is speedCard points a unit.
        // For speedCard 50 and three units the cost is 150.
        var number = 1
        var totleConsumption =
            speedCard * number
        viewBinding.tvPopExchangeConsumptionIntegral.text =
            activity.getString(R.string.str_integralX, totleConsumption)
        if (2 == type) {
            viewBinding.tvPopExchangeCapacityGrowth.visibility = View.VISIBLE
            viewBinding.tvPopExchangeTitle.text = activity.getString(R.string.str_exchangeDisk)
            viewBinding.tvPopExchangeCapacityGrowth.text = "100M"
        }
        viewBinding.tvPopExchangeTitle.setOnClickListener {
            pop.dissmiss()
        }
        // The minus button stops at one unit; a tap at 1 changes nothing.
        viewBinding.imgPopExchangeSubtract.setOnClickListener {
            if (number > 1) {
                number--
                totleConsumption = speedCard * number
                viewBinding.tvPopExchangeConsumptionIntegral.text =
                    activity.getString(R.string.str_integralX, totleConsumption)
                viewBinding.tvPopExchangeNumber.text = number.toString()
                if (2 == type) {
                    viewBinding.tvPopExchangeCapacityGrowth.text = "${(100 * number)}M"
                }
            }
        }

        // The plus button has no upper limit; the balance is checked only when the exchange button
        // is tapped.
        viewBinding.imgPopExchangeAdd.setOnClickListener {
            totleConsumption = speedCard * ++number  // 计算
            viewBinding.tvPopExchangeNumber.text = number.toString()  // 赋任务数量
            viewBinding.tvPopExchangeConsumptionIntegral.text =
                activity.getString(R.string.str_integralX, totleConsumption)  // 显示积分金额
            if (2 == type) {
                viewBinding.tvPopExchangeCapacityGrowth.text = "${(100 * number)}M"   // 如果是扩容，显示增长量
            }
        }
        viewBinding.tvPopExchange.setOnClickListener {
            // A cost above the balance shows a toast and nothing is exchanged; a cost equal to it
            // goes through.
            if (totleConsumption > integral) {
                CommonUtil.showToast(activity, R.string.str_lackOfIntegral)
            } else {
                vm.exchange(type, number)
            }
        }
        return pop
    }

    /**
     * Shows a welfare task's rule text; tag 1 gets its own title and a button that leads to
     * search, and every other tag leads to the main screen.
     */
    fun createTaskRulePop(item: WelfareBean.TaskBean) {
        val viewBinding = DataBindingUtil.inflate<PopTaskruleLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_taskrule_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBgDarkAlpha(0.7f)
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        viewBinding.imgTaskRuleColse.setOnClickListener {
            pop.dissmiss()
        }
        val tag = item.tag
        if (1 == tag) {
            viewBinding.tvTaskRuleTitle.text = activity.getString(R.string.str_ssychd)
        }
        viewBinding.tvTaskRuleDes.text = item.rule
        viewBinding.tvTaskRuleBtn.setOnClickListener {
            // Stores the task and its tag in WConstant before navigating, so the screen that opens
            // can find which task is in progress.
            WConstant.welfareTaskItem = item
            WConstant.welfareTaskTag = tag
            if (1 == tag) {
                activity.startActivity(
                    Intent(
                        activity,
                        NewSearchActivity::class.java
                    ).putExtra("isTask", true)
                )
            } else {
                // Opens the main activity at page 0, clearing activities above it if it is already
                // in the stack.
                activity.startActivity(
                    Intent(activity, NewMainActivity::class.java)
                        .putExtra("initPosition", 0)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
            pop.dissmiss()
        }
    }

    /**
     * 创建搜索引擎选择pop
     */
    fun createSearchEnginePop(
        parent: View, engineList: MutableList<WebUrlCollectObject>,
        cb: CheckBox?, listener1: PerformListener
    ) {
        // The dropdown reports the adapter's selected position to listener1 each time it is
        // dismissed, whatever closed it.
        val mAdapter = SearchEngineAdapter()
        val viewBinding = DataBindingUtil.inflate<PopSearchEngineSelectLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_search_engine_select_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            .setBgDarkAlpha(0f)
            .setOnDissmissListener {
                listener1.onCompletes(mAdapter.selectedPos)
            }
            .enableBackgroundDark(false)
            .create()
            .showAsDropDown(parent, 0, -20, Gravity.BOTTOM)
        mAdapter.setCustomPopWindow(pop)
        viewBinding.rvSearchEngine.layoutManager = LinearLayoutManager(activity)
        viewBinding.rvSearchEngine.adapter = mAdapter
        mAdapter.setList(engineList)
        // Adding uses dialog type 0, which appends to engineList and saves it under searchEngin.
        viewBinding.tvSearchEngineAdd.setOnClickListener {
            createWebListDialog(0, 0, engineList, searchEngineEditorListener(mAdapter))
        }
        mAdapter.setClickBackListener(object : SearchEngineAdapter.ClickBackListener {
            override fun onClickBackListener(type: Int, position: Int) {
                // Row callback type 0 edits the row at position; any other type deletes it.
                if (type == 0) {
                    createWebListDialog(
                        1,
                        position,
                        engineList,
                        searchEngineClickEditorListener(position, cb, engineList, mAdapter)
                    )
                } else {
                    engineList.remove(engineList[position])
                    // Deleting the selected engine moves the choice to the first row and shows its
                    // title on the checkbox, or an empty title when the list is now empty.
                    if (position == KVUtils.getInt("searchEnginPosition", 0)) {
                        mAdapter.selectedPos = 0
                        KVUtils.put("searchEnginPosition", 0)
                        cb?.text = engineList.firstOrNull()?.title ?: ""
                    } else if (position < KVUtils.getInt("searchEnginPosition", 0)) {
                        // A row before the choice: the choice moves up with its engine.
                        KVUtils.put("searchEnginPosition", --mAdapter.selectedPos)
                    }
                    // The adapter gets the changed list and the whole list is saved as JSON under
                    // searchEngin, so the stored list and the selected index stay in step.
                    mAdapter.setList(engineList)
                    KVUtils.put("searchEngin", FastJsonUtils.convertObjectToJSON(engineList))
                    CommonUtil.showToast(activity, R.string.str_deleteSuccess)
                }
            }
        })
    }

    /**
     * type 0 adds a site, any other value edits webSiteList[position]. Types 0 and 1 save under
     * searchEngin; type 2 saves under web_url_collect_list in reversed order, while the list given
     * to listener1 keeps its own order.
     */
    fun createWebListDialog(
        type: Int, position: Int, webSiteList: MutableList<WebUrlCollectObject>,
        listener1: PopControl.EditorWebSiteBackListener
    ) {
        val viewDataBinding = DataBindingUtil.inflate<NewPopAddWebCollectLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.new_pop_add_web_collect_layout, null, false
        )
        val view = viewDataBinding.root
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(activity, R.style.dialogStyle)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        val dialogWindow: Window? = dialog.window
        // The dialog sits at the bottom, 26dp narrower than the screen and 450dp tall.
        dialogWindow?.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        //设置dialog的宽高
        dialogWindow?.setLayout(
            ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(
                activity,
                26f
            ), ScreenUtils.dp2px(activity, 450f)
        )

        // Edit mode changes the title and button text and fills both fields from the existing
        // entry.
        if (type != 0) {
            viewDataBinding.tvPopAddWebCollectTitle.text =
                activity.getString(R.string.str_editingFavorites)
            viewDataBinding.tvPopAddWebCollectAdd.text =
                activity.getString(R.string.wizard_finish)
            viewDataBinding.edtPopAddWebCollectName.setText(webSiteList[position].title)
            viewDataBinding.edtPopAddWebCollectUrl.setText(webSiteList[position].webUrl)
        }
        viewDataBinding.tvPopAddWebCollectTitle.setOnClickListener {
            dialog.dismiss()
        }
        viewDataBinding.tvPopAddWebCollectCancel.setOnClickListener {
            dialog.dismiss()
        }
        viewDataBinding.tvPopAddWebCollectAdd.setOnClickListener {
            val webName = viewDataBinding.edtPopAddWebCollectName.text.toString()
            var webCollectObject = WebUrlCollectObject()
            var webUrl = viewDataBinding.edtPopAddWebCollectUrl.text.toString()
            when {
                // Both fields must be filled and the URL must match PatternsCompat.WEB_URL, which
                // accepts text without a scheme; otherwise a toast is shown and the dialog stays
                // open.
                TextUtils.isEmpty(webName) || TextUtils.isEmpty(webUrl) || !PatternsCompat.WEB_URL
                    .matcher(webUrl).matches() -> CommonUtil.showToast(
                    activity,
                    R.string.str_qsryxmchwz
                )
                else -> {
                    if (!webUrl.startsWith("http")) {
                        webUrl = "http://$webUrl"
                    }
                    if (type == 0) {
                        webCollectObject.title = webName
                        webCollectObject.webUrl = webUrl
                        webSiteList.add(webCollectObject)
                    } else {
                        webSiteList[position].title = webName
                        webSiteList[position].webUrl = webUrl
                    }
                    // The list changes in place before listener1 is called, so the caller's list
                    // already holds the new or edited entry.
                    listener1.onEditorWebSiteBackListener(webSiteList)
                    KVUtils.put(
                        if (type < 2) "searchEngin" else "web_url_collect_list",
                        FastJsonUtils.convertObjectToJSON(
                            if (2 == type) webSiteList.reversed() else webSiteList
                        )
                    )
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * 搜索引擎多选删除
     */
    @SuppressLint("SetTextI18n")
    fun createSearchDeltePop(
        datas: MutableList<WebUrlCollectObject>,
        selectData: List<WebUrlCollectObject>,
        listener1: EditorWebSiteBackListener
    ) {
        // Removes the chosen entries from datas only after confirmation, and hands the shortened
        // list to listener1; nothing is written to KVUtils here.
        val binding = DataBindingUtil.inflate<PopDeleteWarningBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_delete_warning, null, false
        )
        val view = binding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.7f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        // The message shows how many entries are selected.
        binding.tvPopDeleteNum.text = activity.getString(R.string.str_scjgjlX, selectData.size)
        binding.tvPopDeleteCancel.setOnClickListener {
            pop.dissmiss()
        }
        binding.tvPopDeleteConfirml.setOnClickListener {
            for (selected in selectData) {
                // Each entry is removed by equality, once per selected item.
                datas.remove(selected)
            }
            listener1.onEditorWebSiteBackListener(datas)
            pop.dissmiss()
        }
    }

    /**
     * 弹出分享火信二维码
     */
    @SuppressLint("SetTextI18n")
    fun createShareHxPop(ret: AppConfigBean) {
        // Shows a QR-code poster built from the app config; sharing renders the poster layout at
        // its current on-screen size into a bitmap.
        val viewBinding = DataBindingUtil.inflate<PopShareHxLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_share_hx_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener({
                CommonUtil.hideKeyboard(view)
            })
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        viewBinding.imgHxCancel.setOnClickListener {
            pop.dissmiss()
        }
        // Loads the config's QR image into the poster, with a drawable shown until it arrives.
        GlideLoadUtils.getInstance().glideLoadNoTarg(
            activity!!,
            ret.huoxin_qrcode,
            viewBinding.imgShareHxPostersQrCode,
            R.drawable.shadow_f6_6dp
        )
        viewBinding.tvHxShare.setOnClickListener {
            Thread()
            val bitmap = CommonUtil.getPosterImage(
                viewBinding.llShareHxPosters, viewBinding.llShareHxPosters.width,
                viewBinding.llShareHxPosters.height
            )
            Controls.shareSingleImage(activity, bitmap)
            pop.dissmiss()
        }
        // The copy button shares text built from the config's invite link instead of copying it to
        // the clipboard.
        viewBinding.tvHxCopy.setOnClickListener {
            pop.dissmiss()
            Controls.systemShareText(
                activity,
                activity.getString(R.string.str_dkcljyqljrqlb, ret.huoxin_url)
            )
        }
    }

    /**
     * 弹出查看链接包含的内容
     */
    fun createToViewShareUrlPop(downInfo: String?) {
        // A null text shows nothing and leaves the clipboard as it is.
        if (downInfo == null) {
            return
        }
        val viewBinding = DataBindingUtil.inflate<PopToviewshareurlLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_toviewshareurl_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.7f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        val extractCodeStr = activity.getString(R.string.str_extractCode)
        var diskCode = ""
        var extractCode = ""
        var taskCode = ""
        // A disk-share link keeps the text after its prefix as the disk code; if that text also
        // holds the localized extract-code label, the part before the label is the code and the
        // part after it is the extract code, which is shown. A task-share link keeps the text
        // after its own prefix as the task code.
        if (downInfo.contains("https://files.example/share-file?code=")) {
            diskCode = downInfo.split("https://files.example/share-file?code=")[1]
            if (diskCode.contains(extractCodeStr)) {
                viewBinding.tvToViewShareCode.visibility = View.VISIBLE
                val codeArr = diskCode.split(extractCodeStr)
                diskCode = codeArr[0]
                extractCode = codeArr[1]
                viewBinding.tvToViewShareCode.text =
                    activity.getString(R.string.str_extractCodeX, extractCode)
            }
        } else if (downInfo.contains("https://files.example/share-file-locad?code=")) {
            taskCode = downInfo.split("https://files.example/share-file-locad?code=")[1]
        }
        viewBinding.imgToViewShareClose.setOnClickListener {
            pop.dissmiss()
        }
        // A task code opens the task share screen; failing that, text with no disk code opens the
        // copy-share screen with the whole text; otherwise the disk share screen opens with the
        // disk code and the extract code, which may be empty.
        viewBinding.tvToViewShareBtn.setOnClickListener {
            pop.dissmiss()
            if (!TextUtils.isEmpty(taskCode)) {
                activity.startActivity(
                    Intent(
                        activity,
                        TaskShareInfoActivity::class.java
                    ).putExtra("shareCode", taskCode)
                )
            } else if (TextUtils.isEmpty(diskCode)) {
                activity.startActivity(
                    Intent(
                        activity,
                        CopyShareUrlActivity::class.java
                    ).putExtra("downInfo", downInfo)
                )
            } else {
                activity.startActivity(
                    Intent(
                        activity,
                        ShareInfoActivity::class.java
                    ).putExtra("diskCode", diskCode).putExtra("extractCode", extractCode)
                )
            }
        }
        // Clears the clipboard as soon as the pop is built, so the next check in handler case 3
        // finds nothing to offer again.
        ClipboardUtils.clearClipboard(activity)
    }

    /**
     * 邀请鲜享
     * type 0 分享，1下载
     */
    @SuppressLint("SetTextI18n")
    fun createInvitedSiginPop(type: Int) {
        // type 1 uses the download-invite images and poster text; any other value uses the
        // check-in text. Text comes from WConstant.appConfigBean and stays empty when it is null.
        val ojb = WConstant.appConfigBean
        val viewBinding = DataBindingUtil.inflate<PopInvitedSigninLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_invited_signin_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        if (1 == type) {
            viewBinding.imgPosterTaskBg.setImageResource(R.mipmap.ic_yqxz_bg)
            viewBinding.imgPosterTaskLogo.setImageResource(R.mipmap.ic_yqxz_logo)
            viewBinding.tvPosterTaskDes.text = ojb?.invite_download_haibao
        } else {
            viewBinding.tvPosterTaskDes.text = ojb?.invite_check_haibao
        }
        // The QR link carries the installed version code and the value stored under walletAdress;
        // type 0 and other types use different base addresses.
        val shareUrl = if (type == 0) "https://files.example/share/?v=" + ApkUtil.getVersionCode(
            activity
        ) + "&address=" + KVUtils.getString(
            "walletAdress", ""
        ) else "https://files.example/?v=" + ApkUtil.getVersionCode(activity) + "&address=" + KVUtils.getString(
            "walletAdress", ""
        )
        // The QR bitmap is made once at 100dp and reused in the shared poster.
        val qrBitmap = QRCodeUtil.createQRCode(shareUrl, ScreenUtils.dp2px(activity, 100f))
        viewBinding.imgInvitedSigninQr.setImageBitmap(qrBitmap)
        viewBinding.imgInvitedSigninCancel.setOnClickListener {
            pop.dissmiss()
        }
        // Sharing inflates a separate poster layout that is never attached to the screen and
        // renders it at a fixed 750×1624 size.
        viewBinding.tvInvitedSigninShare.setOnClickListener {
            val viewBinding1 = DataBindingUtil.inflate<PosterTaskLayoutBinding>(
                LayoutInflater.from(activity),
                R.layout.poster_task_layout, null, false
            )
            if (1 == type) {
                viewBinding1.tvPosterDes.text = ojb?.invite_download_haibao
                viewBinding1.llPosterBg.setBackgroundResource(R.mipmap.ic_yqxz_share_bg)
                viewBinding1.imgPosterLogo.setImageResource(R.mipmap.ic_yqxz_logo)
            } else {
                viewBinding1.tvPosterDes.text = ojb?.invite_check_haibao
            }
            viewBinding1.imgPosterQr.setImageBitmap(qrBitmap)
            Thread()
            val bitmap = CommonUtil.getPosterImage(viewBinding1.root, 750, 1624)
            Controls.shareSingleImage(activity, bitmap)
            pop.dissmiss()
        }
        // The copy button shares the config's invite text followed by the link when the config is
        // loaded; without it a localized string wraps the link instead.
        viewBinding.tvInvitedSigninCopy.setOnClickListener {
            pop.dissmiss()
            Controls.systemShareText(
                activity,
                if (type == 0) if (null != WConstant.appConfigBean) WConstant.appConfigBean?.invite_check_text + shareUrl else activity.getString(
                    R.string.str_imfilemfwkdjlX,
                    shareUrl
                ) else if (null != WConstant.appConfigBean) WConstant.appConfigBean?.invite_download_text + shareUrl else activity.getString(
                    R.string.str_ykmfwxdbt,
                    shareUrl
                )
            )
        }
    }

    /**
     * 网盘分享
     */
    fun createDiskSharePop(fileList: List<FileBean>, viewMode: DiskVM) {
        // Both indexes are updated only through selectListener, so reopening either choice pop
        // shows the last selection.
        var validity = 1 //有效期 0.1天，1.7天，2.永久
        var isPri = 0 //0.公开，1.私密
        val viewBinding = DataBindingUtil.inflate<PopDiskShareLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_disk_share_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // The extract code is four letters or digits drawn with SecureRandom, made once per share
        // pop so every reopening of the extraction pop shows the same code.
        val code = RandomStringUtils.random(4, 0, 0, true, true, null, SecureRandom())
        viewBinding.tvDiskShareClose.setOnClickListener {
            pop.dissmiss()
        }

        //选择结果将触发此监听器
        val selectListener = object : DiskSelectBackListener {
            // type 0 carries the validity index and any other type carries the public/private
            // index.
            override fun onDiskSelectBackListener(type: Int, index: Int) {
                if (type == 0) {
                    validity = index
                } else {
                    isPri = index
                }
            }
        }
        viewBinding.tvDiskShareEffective.setOnClickListener {   //有效期
            createDiskShareValidityPop(validity, selectListener)
        }
        viewBinding.tvDiskShareIsPrivate.setOnClickListener {   //提取方式
            createDiskShareCodePop(isPri, code, selectListener)
        }
        viewBinding.tvDiskShareBtn.setOnClickListener {         //提交分享任务
            // The validity index maps to days through [1, 7, 0]: index 1 sends 7 and the permanent
            // option, index 2, sends 0. A public share sends no code; a private one sends the code
            // made above.
            viewMode.shareFile(
                intArrayOf(1, 7, 0)[validity],  // 有效期
                when (isPri) {                                                  //提取码
                    0 -> null
                    else -> code
                },
                viewMode.getIds(fileList.toMutableList()),                     //fileId集合
                diskShareHttpCallBack(this, pop)
            )
        }
    }

    /**
     * 创建分享选择pop
     */
    private fun createDiskShareValidityPop(validity: Int, listener1: DiskSelectBackListener) {
        val viewBinding = DataBindingUtil.inflate<PopDiskValidityLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_disk_validity_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(false)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        viewBinding.tvDiskValidityClose.setOnClickListener {
            pop.dissmiss()
        }
        // The current choice is checked before the change listener is attached, so showing the pop
        // does not report a change or close it.
        when (validity) {
            0 -> viewBinding.rbDiskValidity1.isChecked = true
            1 -> viewBinding.rbDiskValidity7.isChecked = true
            else -> viewBinding.rbDiskValidityPermanent.isChecked = true
        }
        // checkedId is negative when the group is cleared, which the guard skips; otherwise the
        // checked button maps to 0, 1 or 2, is reported with type 0, and the pop closes.
        viewBinding.rgDiskValidity.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId > 0) {
                listener1.onDiskSelectBackListener(
                    0,
                    when (checkedId) {
                        R.id.rbDiskValidity1 -> 0
                        R.id.rbDiskValidity7 -> 1
                        else -> 2
                    }
                )
                pop.dissmiss()
            }
        }
    }

    /**
     * 创建提取方式pop
     */
    private fun createDiskShareCodePop(
        isPri: Int,
        code: String,
        listener1: PopControl.DiskSelectBackListener
    ) {
        val viewBinding = DataBindingUtil.inflate<PopDiskCodeLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_disk_code_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(false)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // The code row is shown only when the current choice is private; INVISIBLE keeps its space
        // so the layout does not jump.
        viewBinding.llDiskCode.visibility = when (isPri) {
            1 -> {
                viewBinding.tvDiskCode.text = code
                View.VISIBLE
            }
            else -> View.INVISIBLE
        }
        // Confirm reports type 1 with 0 when the no-code option is checked and 1 otherwise; only
        // here does the choice reach the share pop.
        viewBinding.tvDiskCodeConfirm.setOnClickListener {
            listener1.onDiskSelectBackListener(
                1,
                when (viewBinding.rbDiskCodeNo.isChecked) {
                    true -> 0
                    else -> 1
                }
            )
            pop.dissmiss()
        }
        // As in the validity pop, the initial check is set before the change listener is attached,
        // so only user changes toggle the code row.
        when (isPri) {
            0 -> viewBinding.rbDiskCodeNo.isChecked = true
            else -> viewBinding.rbDiskCodePrivate.isChecked = true
        }
        viewBinding.rgDiskCode.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId > 0) {
                viewBinding.llDiskCode.visibility = when (checkedId) {
                    R.id.rbDiskCodeNo -> View.INVISIBLE
                    else -> {
                        viewBinding.tvDiskCode.text = code
                        View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 显示新建文件夹pop
     * type 0.新建，1.重命名
     */
    fun createNewFolderPop(
        type: Int,
        pid: String?,
        item: FileBean?,
        vm: DiskVM,
        listener1: PerformListener?
    ) {
        // type 0 creates a folder under pid; type 1 renames item. Success handling runs in
        // newFolderStatusObserver, which gets the pop and the listener.
        val viewBinding = DataBindingUtil.inflate<PopNewfolderLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_newfolder_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        viewBinding.tvNewFolderClose.setOnClickListener {
            pop.dissmiss()
        }
        viewBinding.tvNewFolderCancel.setOnClickListener {
            pop.dissmiss()
        }
        viewBinding.imgNewFolderDel.setOnClickListener {
            viewBinding.editNewFolderName.setText("")
        }
        var fileSuffix = ""
        // When renaming a file rather than a folder, the text from the last dot on is kept as the
        // suffix, e.g. "movie.mp4" gives ".mp4"; a name with no dot gives no suffix.
        if (1 == type && item != null) {
            if (item.is_dir == 0) {                //非文件夹获取文件后缀名
                val dotIndex = item.name.lastIndexOf(".")
                if (dotIndex >= 0)
                    fileSuffix = item.name.substring(dotIndex)
            }
            viewBinding.tvNewFolderClose.text = activity.getString(R.string.str_rename)
            viewBinding.editNewFolderName.setText(item.name)
            viewBinding.imgNewFolderDel.visibility = View.VISIBLE
        }
        viewBinding.editNewFolderName.addTextChangedListener(
            newFolderTextWatcher(viewBinding, fileSuffix)
        )
        viewBinding.tvNewFolderCompleted.setOnClickListener {
            val folderName = viewBinding.editNewFolderName.text.toString()
            when {
                TextUtils.isEmpty(folderName) -> CommonUtil.showToast(
                    activity,
                    R.string.str_pleasEnterAValidFileName
                )
                // The new name may not equal item's name whenever an item is given, in either
                // mode.
                folderName == item?.name -> CommonUtil.showToast(
                    activity,
                    R.string.str_fileNameCannotBeDuplicated
                )
                else -> {
                    // The observer is registered before the request is sent, so the status that
                    // the request posts reaches it.
                    vm.liveStatus.observe(
                        activity as LifecycleOwner,
                        newFolderStatusObserver(type, item, folderName, listener1, pop, this)
                    )
                    vm.createOrUpdateFolder(pid, item?.id, folderName.trim())
                }
            }
        }
    }

    /**
     * 显示添加文件pop
     */
    fun createAddFolderPop(
        act: Activity?,
        fragment: CloudDiskFragment,
        pid: String,
        item: FileBean?,
        vm: DiskVM
    ) {
        // Does nothing when act is missing or finishing; this pop inflates and shows through act
        // rather than the class's activity.
        if (act == null || act.isFinishing) return
        val viewBinding = DataBindingUtil.inflate<PopDiskAddfileLayoutBinding>(
            LayoutInflater.from(act),
            R.layout.pop_disk_addfile_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(act)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                // Skips hiding the keyboard when the activity is already finishing by the time the
                // pop closes.
                if (act.isFinishing) return@setOnDissmissListener
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        viewBinding.tvPopDiskAddFileClose.setOnClickListener {
            pop.dissmiss()
        }
        viewBinding.tvPopDiskAddFileCreate.setOnClickListener {     //新建文件夹
            pop.dissmiss()
            // Opens the new-folder pop in create mode under the same parent id.
            createNewFolderPop(0, pid, item, vm, null)
        }
        viewBinding.tvPopDiskAddFileAdd.setOnClickListener {        //添加下载任务
            pop.dissmiss()
            createAddDownTaskPop()
        }
        viewBinding.tvPopDiskAddFileUpload.setOnClickListener {     //上传
            // The system file picker is opened through the fragment, so its result returns to that
            // fragment.
            CommonUtil.openSystemFile(fragment)
            pop.dissmiss()
        }
    }

    /**
     * 显示删除pop
     * type 0.回收站，1.删除（清空回收站），2.删除（直接删除网盘文件）,3.清除文件列表
     */
    fun createDelFilePop(type: Int, ids: String?, vm: DiskVM, listener1: PerformListener?) {
        val viewBinding = DataBindingUtil.inflate<PopDeleteFileLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_delete_file_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        // Type 0 keeps the layout's own title and text; types 1 to 3 replace them, type 2 only the
        // message.
        when (type) {
            1 -> {
                viewBinding.tvDelFileTitle.text = activity.getString(R.string.str_emptyRecycleBin)
                viewBinding.tvDelFileContent.text =
                    activity.getString(R.string.str_whetherClearAllRecords)
            }
            2 -> viewBinding.tvDelFileContent.text =
                activity.getString(R.string.str_sfqdsczdwj)
            3 -> {
                viewBinding.tvDelFileTitle.text = activity.getString(R.string.str_qdggwjlx)
                viewBinding.tvDelFileContent.text = activity.getString(R.string.str_ggwjlxh)
            }
        }
        viewBinding.tvDelFileCancel.setOnClickListener {
            pop.dissmiss()
        }
        viewBinding.tvDelFileConfirm.setOnClickListener {
            // Type 3 makes no request: it closes the pop and reports 0 so the caller clears its
            // own list.
            if (type == 3) {
                pop.dissmiss()
                listener1?.onCompletes(0)   //清除列表
                return@setOnClickListener
            }
            // The status observer goes on before the request, so the result reaches it; type 0
            // moves the ids to the recycle bin and types 1 and 2 delete them.
            vm.liveStatus.observe(
                activity as LifecycleOwner,
                delFileStatusObserver(listener1, type, pop, this)
            )
            when (type) {
                0 -> vm.recyclingFile(ids)
                else -> vm.deleteFile(ids)
            }
        }
    }

    /**
     * 弹出排序
     */
    fun createDiskSortPop(act: Activity?, listener1: PerformListener?) {
        if (act == null || act.isFinishing) return
        val viewBinding = DataBindingUtil.inflate<PopNewSortLayoutBinding>(
            LayoutInflater.from(act),
            R.layout.pop_new_sort_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(act)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.BOTTOM, 0, 0)
        viewBinding.tvPopSortClose.setOnClickListener {
            pop.dissmiss()
        }
        // The three checkboxes stand for the three sort fields; diskSort keeps "index,direction"
        // and defaults to "0,0".
        val cbArr = arrayListOf(
            viewBinding.cbDiskSort0, viewBinding.cbDiskSort1,
            viewBinding.cbDiskSort2
        )
        val sortStr = KVUtils.getString("diskSort", "0,0")
        val sortArr = sortStr.split(",")
        bindDiskSortUi(cbArr, sortArr[0].toInt(), sortArr[1].toInt())
        // A CheckBox toggles its own checked state before the click listener runs, so tapping the
        // highlighted box flips its direction and tapping another box selects it with direction 1;
        // the pop then closes and reports 0.
        cbArr.forEachIndexed { index, checkBox ->
            checkBox.setOnClickListener {
                bindDiskSortUi(cbArr, index, if (cbArr[index].isChecked) 1 else 0)
                pop.dissmiss()
                listener1?.onCompletes(0)
            }
        }
    }

    /**
     * Highlights the box at pos with the sort icon, blue 15sp text and checked state lift == 1,
     * and stores the pair back under diskSort, e.g. pos 2 and lift 1 give "2,1". Every other box
     * is unchecked and returned to plain 13sp text.
     */
    private fun bindDiskSortUi(cbArr: List<CheckBox>, pos: Int, lift: Int) {
        cbArr.forEachIndexed { index, checkBox ->
            if (pos == index) {
                checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.cb_sort,
                    0
                )
                checkBox.isChecked = lift == 1
                checkBox.setTextColor(ContextCompat.getColor(activity, R.color.color_task_blue))
                checkBox.textSize = 15f
                KVUtils.put("diskSort", "$pos,$lift")
                // Returning from the lambda skips the reset below for this box only; the loop goes
                // on with the next box.
                return@forEachIndexed
            }
            checkBox.isChecked = false
            checkBox.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            checkBox.setTextColor(ContextCompat.getColor(activity, R.color.color323B5A))
            checkBox.textSize = 13f
        }
    }

    /**
     * 显示退出登录Pop
     */
    fun createLogOut() {
        val viewBinding = DataBindingUtil.inflate<PopLogoutLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_logout_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        viewBinding.tvLogOutCancel.setOnClickListener {
            pop.dissmiss()
        }
        // Logout runs Controls.logOut, then starts the main activity again before closing the pop.
        viewBinding.tvLogOutExit.setOnClickListener {
            Controls.logOut()
            activity.startActivity(Intent(activity, NewMainActivity::class.java))
            pop.dissmiss()
        }
    }

    /**
     * 显示退出app Pop
     */
    fun createExitPop() {
        // Reuses the logout layout and only changes its title, so the same two buttons mean stay
        // and exit.
        val viewBinding = DataBindingUtil.inflate<PopLogoutLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_logout_layout, null, false
        )
        val view = viewBinding.root
        viewBinding.tvTitle.text = activity.getString(R.string.str_tip_exit_app)
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        viewBinding.tvLogOutCancel.setOnClickListener {
            pop.dissmiss()
        }
        viewBinding.tvLogOutExit.setOnClickListener {
            pop.dissmiss()
            // Asks the system to kill this package's background processes, then ends the current
            // process with status 0.
            val activityManger = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManger.killBackgroundProcesses(activity.packageName)
            exitProcess(0)
        }
    }

    /**
     * 创建移动宽提示
     */
    private fun createDownloadprompt(link: String, downToPos: Int) {
        // Shown before a download on mobile data. Confirm starts the download with the link and
        // target chosen in the add-task pop and passes this pop to downloadPromptAddDownListener;
        // the confirm handler does not close it itself.
        val viewBinding = DataBindingUtil.inflate<PopDownloadpromptLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_downloadprompt_layout, null, false
        )
        val view = viewBinding.root
        val pop = CustomPopWindow.PopupWindowBuilder(activity)
            .setView(view)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setBgDarkAlpha(0.3f)
            .setOnDissmissListener {
                CommonUtil.hideKeyboard(view)
            }
            .enableBackgroundDark(true)
            .create()
            .showAtLocation(view, Gravity.CENTER, 0, 0)
        viewBinding.tvDownPromptCancel.setOnClickListener {
            pop.dissmiss()
        }
        viewBinding.tvDownPromptConfirm.setOnClickListener {
            Controls.startDown(
                activity,
                link,
                null,
                downToPos,
                downloadPromptAddDownListener(this, pop)
            )
        }
    }

    /**
     * type 0 reports a share-validity index (0, 1 or 2) and type 1 a public (0) or private (1)
     * extraction choice.
     */
    interface DiskSelectBackListener {
        fun onDiskSelectBackListener(type: Int, index: Int)
    }

    /**
     * Receives the whole site list after an add, edit or delete has changed it.
     */
    interface EditorWebSiteBackListener {
        fun onEditorWebSiteBackListener(newWebSiteList: MutableList<WebUrlCollectObject>)
    }

    companion object {
        /**
         * One tap on the exchange pop's − or + button: [number] is the count (never below 1),
         * [cost] the points it costs at [price] points a unit; type 2 (disk space) also shows the
         * space it adds, 100M a unit. [integral] is the balance the cost is checked against.
         */
        fun handleExchangeClick(
            number: Ref.IntRef, cost: Ref.IntRef, type: Int, binding: PopExchangecardLayoutBinding,
            control: PopControl, price: Int, integral: Int, view: View
        ) {
            // Any view other than the two buttons returns before anything changes. Minus stops at
            // 1 and plus has no limit.
            when (view.id) {
                R.id.imgPopExchangeSubtract -> if (number.element > 1) number.element--
                R.id.imgPopExchangeAdd -> number.element++
                else -> return
            }
            // The cost is recomputed from the count each time, e.g. price 50 and count 3 give 150;
            // the count label and cost label are updated to match.
            cost.element = price * number.element
            binding.tvPopExchangeNumber.text = number.element.toString()
            binding.tvPopExchangeConsumptionIntegral.text =
                control.activity.getString(R.string.str_integralX, cost.element)
            if (2 == type) {
                binding.tvPopExchangeCapacityGrowth.text = "${(100 * number.element)}M"
            }
            // A cost above the balance only shows a toast here; the count and cost stay as
            // updated.
            if (cost.element > integral) {
                CommonUtil.showToast(control.activity, R.string.str_lackOfIntegral)
            }
        }
    }
}
