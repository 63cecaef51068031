/*
 * Hosts the app's main bottom-navigation screen and ties app start-up, permissions, deep links and
 * BitTorrent session statistics to the activity lifecycle. initData builds the NavigationControl
 * and TorrentInfoProvider that later callbacks depend on, then requests storage permission; the
 * version check runs only once that permission is held. Each onStart subscribes to session stats
 * and then either re-shows a forced update or handles a welfare pop or the launching view intent.
 * Each onStop reports the traffic moved since the last report and drops the stats subscription,
 * and the reported totals live in the companion object so they persist across instances of this
 * screen.
 */
package io.imfile.download.merge.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.jpush.android.service.DaemonService

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType

import io.imfile.download.R
import io.imfile.download.bean.VersionUpDateBean
import io.imfile.download.core.model.TorrentInfoProvider
import io.imfile.download.core.model.data.SessionStats
import io.imfile.download.databinding.NewActMainLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.emule.control.Controls
import io.imfile.download.emule.control.Controls.checkUpdate
import io.imfile.download.emule.control.Controls.getPopControl
import io.imfile.download.merge.control.NavigationControl
import io.imfile.download.merge.enum_.DownType
import io.imfile.download.merge.ui.activity.other.TaskShareInfoActivity
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.ClipboardUtils
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.StorageQueryUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.PublicVM
import io.imfile.download.ui.newui.utils.KVUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.web3j.crypto.WalletUtils

class NewMainActivity : BaseActivity<NewActMainLayoutBinding, PublicVM>(R.layout.new_act_main_layout, 0),
    pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Starts at the last reported total, so an onStop with no stats update in between reports a
     * delta of zero.
     */
    private var totalDownload: Long = reportedDownload
    private var totalUpload: Long = reportedUpload
    private lateinit var infoProvider: TorrentInfoProvider
    private var versionInfo: VersionUpDateBean? = null
    private lateinit var navigationControl: NavigationControl
    /**
     * Bottom tab index from the launching or newest intent, defaulting to 0.
     */
    private var initPosition: Int = 0
    private val positionKey = "initPosition"
    /**
     * Last shareInfo or downInfo value acted on, so the same deep link is not opened again on
     * every onStart while the intent stays unchanged.
     */
    private var lastDownInfo: String? = ""


    /**
     * Order matters: navigationControl and infoProvider must exist before onNewIntent, bottomClick
     * or onStart use them.
     */
    override fun initData() {
        initPosition = intent.getIntExtra(positionKey, 0)
        navigationControl = NavigationControl(this, viewDataBinding, initPosition)
        getPopControl().createPop(1)
        verifyStoragePermissions(this)
        initInfoProvider()
        viewModel.liveVersion.observe(
            this
        ) {
            // Kept so onStart can show a forced update again each time the screen returns to the
            // foreground.
            versionInfo = it
            checkUpdate(it)
        }
        Log.e("trace", "CommonUtil.is64BitImpl():${CommonUtil.is64BitImpl()}")
        startService(Intent().setClass(this, DaemonService::class.java))
        Log.e(
            "trace", "总大小：${
                StorageQueryUtil
                    .queryWithStorageManager(this)
                    .totalSizeUnit
            }"
        )
        Controls.awsControl.getTransfersWithType(TransferType.ANY)
        startService(Intent().setClass(this, DaemonService::class.java))
        Log.e("trace", "系统语言：${CommonUtil.getLanguage()}")
        CommonUtil.is64BitImpl()

    }

    /**
     * 获取写入的权限
     * 需要获取的权限
     */
    private fun verifyStoragePermissions(activity: Activity) {
        // Check if we have write permission
        val permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // When permission is missing, the version check waits until EasyPermissions reports the
        // grant through onPermissionsGranted.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //如果没有写的权限，就去申请写的权限，会弹出对话框
            ActivityCompat.requestPermissions(activity, WConstant.PERMISSIONS_STORAGE, 1)
        } else {
            CommonUtil.is64BitImpl()
            viewModel.getVersionData()
        }
    }

    override fun onChanged(t: Any?) {
    }

    override fun getViewModel(): PublicVM = PublicVM()
    fun bottomClick(v: View) {
        navigationControl.bottomClick(v)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            initPosition = intent.getIntExtra(positionKey, 0)
            navigationControl.switchBottom(initPosition)
        }
    }

    /**
     * Fetches version data only when every storage permission is now held, not just the ones in
     * this callback.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (isGetAllPermission()) {
            CommonUtil.is64BitImpl()
            viewModel.getVersionData()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * 权限判断
     */
    private fun isGetAllPermission(): Boolean {
        // On the first missing permission the screen is finished and returns false, and the IPFS
        // daemon may be started before that.
        for (permission in WConstant.PERMISSIONS_STORAGE) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                finish()
                if (CommonUtil.is64BitImpl()) {
                    Log.i("IPFS", "startService")
                    // From API 26, startForegroundService is the call that lets a service start
                    // from the background.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        startForegroundService(Intent(this, io.imfile.download.ipfs.DaemonService::class.java))
                    } else {
                        startService(Intent(this, io.imfile.download.ipfs.DaemonService::class.java))
                    }
                }
                return false
            }
        }
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs only when the guide flag is set and a user token is stored.
        if (hasFocus && KVUtils.getBoolean(
                "isGuideAddDwonTask",
                false
            ) && !TextUtils.isEmpty(KVUtils.getString("userToken", ""))
        ) {
            var copyStr = ClipboardUtils.getText(this)
            if (!TextUtils.isEmpty(copyStr)) {
                // Leading whitespace is dropped before comparing with the stored clipboard value,
                // so " magnet:..." and "magnet:..." count as the same text.
                copyStr = copyStr.trimStart()
                if (copyStr.toString() != KVUtils.getString("clipboardData", "")) {
                    // The add-task pop appears only for recognised download links that are not
                    // share links with this prefix.
                    if (Controls.getUrlType(copyStr.toString()) != DownType.UNKNOWN && !copyStr.toString()
                            .contains("https://files.example/s/?file=")
                    ) {
                        getPopControl().createAddDownTaskPop()
                    }
                }
            }
        }
    }

    private fun initInfoProvider() {
        infoProvider = TorrentInfoProvider.getInstance(applicationContext)
    }

    override fun onStart() {
        super.onStart()
        subscribeSessionStats()
        // A forced update (forcibly == 1) returns early, so neither the welfare pop nor deep-link
        // handling runs until it is resolved.
        if (versionInfo != null
            && versionInfo?.forcibly == 1
        ) {
            checkUpdate(versionInfo!!)
            return
        }
        if (WConstant.welfareTaskTag == 3) {
            getPopControl().createPop(2)
            // Resetting the tag means the welfare pop is shown only once per time the tag is set
            // to 3.
            WConstant.welfareTaskTag = 0
        }else{
            getQueryParameter()
        }
    }

    override fun onStop() {
        super.onStop()
        Controls.ariaControl.saveDownLoadingTaskId()
        // The backend adds each report, so only what the session moved since the last one is sent
        viewModel.upFlow("${totalUpload - reportedUpload}", "${totalDownload - reportedDownload}")
        // Example: if 1000 bytes were already reported and the session now totals 1500, upFlow
        // receives 500 and 1500 becomes the new baseline.
        reportedUpload = totalUpload
        reportedDownload = totalDownload
        // clear rather than dispose keeps the container usable, so the next onStart can add a
        // fresh subscription without stacking duplicates.
        disposables.clear()
    }

    companion object {
        /** The BT session's totals last reported; the engine's session outlives this screen. */
        private var reportedDownload: Long = 0
        private var reportedUpload: Long = 0
    }

    /**
     * Holds the session-stats subscription made in onStart and emptied in onStop.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    private fun subscribeSessionStats() {
        // Stats are fetched on the IO scheduler and delivered on the main thread, because
        // updateSessionStats touches the settings fragment's UI.
        disposables.add(
            infoProvider.observeSessionStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sessionStats: SessionStats? -> updateSessionStats(sessionStats) })
    }

    private fun updateSessionStats(sessionStats: SessionStats?) {
        // Null emissions are skipped, so the previous totals stay in place for the next report.
        if (sessionStats == null) {
            return
        }
        // Totals are stored for the onStop report as well as shown in the settings tab.
        totalDownload = sessionStats.totalDownload
        totalUpload = sessionStats.totalUpload
        navigationControl.settingFragment.updateSessionStats(
            sessionStats.dhtNodes,
            totalDownload,
            totalUpload,
            sessionStats.downloadSpeed,
            sessionStats.uploadSpeed,
            sessionStats.listenPort
        )
    }

    private fun getQueryParameter() {
        // Checks in priority order: shareInfo first, then downInfo, then address; only the first
        // present one is handled.
        if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            val shareInfo = CommonUtil.getUriParam(uri, "shareInfo")
            val downInfo = CommonUtil.getUriParam(uri, "downInfo")
            // Spaces are turned back into "+" because query decoding reads a "+" as a space.
            val parentAddress = CommonUtil.getUriParam(uri, "address").replace(" ", "+")
            // Example: opening the same shareInfo link twice starts TaskShareInfoActivity only
            // once, since lastDownInfo already matches.
            if (!TextUtils.isEmpty(shareInfo) && lastDownInfo != shareInfo) {
                lastDownInfo = shareInfo
                startActivity(Intent(this, TaskShareInfoActivity::class.java).putExtra("shareInfo", shareInfo))
            } else if (!TextUtils.isEmpty(downInfo) && lastDownInfo != downInfo) {
                lastDownInfo = downInfo
                // The pop is posted 500 ms later instead of being built during onStart.
                Handler().postDelayed({
                    getPopControl().createToViewShareUrlPop(downInfo!!)
                }, 500)
            } else if (!TextUtils.isEmpty(parentAddress)) {
                // Valid wallet addresses are stored encrypted; anything else is kept as given
                WConstant.parentAddress = if (!TextUtils.isEmpty(parentAddress)
                    && parentAddress!!.startsWith("0x")
                    && WalletUtils.isValidAddress(parentAddress)
                ) {
                    AESUtil.encryptEcb("YOUR_AES_KEY_16B", parentAddress)
                } else {
                    parentAddress
                }
                // After the address is stored, the screen switches to bottom tab 2.
                navigationControl.switchBottom(2)
            }
        }else{
            // Launches without a view intent show pop 3 instead.
            getPopControl().createPop(3)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed so it does not close the main screen
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Upload tasks are paused when this screen is destroyed.
        Controls.okUploadControl.pauseAllTask()
    }
}
