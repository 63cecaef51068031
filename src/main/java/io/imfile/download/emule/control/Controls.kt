package io.imfile.download.emule.control

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import io.imfile.download.R
import io.imfile.download.bean.VersionUpDateBean
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.core.model.data.TorrentStateCode
import io.imfile.download.ipfs.DaemonService
import io.imfile.download.merge.aws.AwsControl
import io.imfile.download.merge.bean.DiskWaitingUpBean
import io.imfile.download.merge.bean.FileBean
import io.imfile.download.merge.control.BtDownControl
import io.imfile.download.merge.control.OkUploadControl
import io.imfile.download.merge.control.PopControl
import io.imfile.download.merge.control.aria.AriaControl
import io.imfile.download.merge.control.web3j.Web3jControl
import io.imfile.download.merge.enum_.DownType
import io.imfile.download.merge.listener.AddDownListener
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.merge.utils.AESUtil
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.ui.custom_view.appupdate.manager.DownloadManager
import io.imfile.download.ui.custom_view.appupdate.utils.ApkUtil
import io.imfile.download.ui.newui.utils.FastJsonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.settings.sections.StorageSettingsFragment
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The app's hub: hands out the engines' controls and holds the helpers the screens share (adding a
 * download by its link, share texts, the cloud-disk upload queue, going back to the main screen).
 */
object Controls {
    /** Separator of the fields of an imfile share text: "", name, time, [address], link. */
    private const val SHARE_SEPARATOR = "!@=@!"
    private const val SHARE_URL = "https://files.example/s/?file="
    private const val AES_KEY = "YOUR_AES_KEY_16B"

    private var emuleControl: EmuleDownControl? = null

    fun getEmuleControl(): EmuleDownControl {
        return emuleControl ?: EmuleDownControl().also { emuleControl = it }
    }

    val ariaControl: AriaControl by lazy { AriaControl() }
    val okUploadControl: OkUploadControl by lazy { OkUploadControl() }
    val awsControl: AwsControl by lazy { AwsControl() }
    val web3jControl: Web3jControl by lazy { Web3jControl() }

    fun getPopControl(activity: AppCompatActivity): PopControl = PopControl(activity)

    /** The pop control of the activity it is called in (NewMainActivity calls it with no argument). */
    @JvmName("getPopControlOf")
    fun AppCompatActivity.getPopControl(): PopControl = getPopControl(this)

    fun getUrlType(str: String): DownType {
        val url = str.trim()
        val lower = url.lowercase()
        return when {
            url.contains(SHARE_SEPARATOR) || url.contains(SHARE_URL) -> DownType.IMFILE
            lower.startsWith("magnet:?") -> DownType.MAGNET
            lower.startsWith("ed2k://") -> DownType.EMULE
            lower.startsWith("http://") || lower.startsWith("https://") -> DownType.HTTP
            lower.startsWith("ftp://") -> DownType.FTP
            lower.startsWith("sftp://") -> DownType.SFTP
            url.matches(Regex("[0-9a-fA-F]{40}|[A-Za-z2-7]{32}")) -> DownType.HASH
            else -> DownType.UNKNOWN
        }
    }

    fun isEd2kUrl(url: String): Boolean = getUrlType(url) == DownType.EMULE

    fun isBtOrEd2kUrl(url: String): Boolean {
        val type = getUrlType(url)
        return type == DownType.MAGNET || type == DownType.EMULE || type == DownType.HASH
    }

    /** Share texts and links that the app itself makes (disk share, task share, imfile file share). */
    fun isCopyShareUrl(text: String): Boolean {
        return text.contains("https://files.example/share-file?code=") ||
                text.contains("https://files.example/share-file-locad?code=") ||
                text.contains(SHARE_URL) || text.contains(SHARE_SEPARATOR)
    }

    /** A bare info-hash becomes a magnet link; anything else is only trimmed. */
    fun normalizeUrl(url: String): String {
        val link = url.trim()
        return if (getUrlType(link) == DownType.HASH) "magnet:?xt=urn:btih:$link" else link
    }

    /**
     * Starts a download of [url] with the engine its kind needs: ed2k with eMule, magnet links, hashes
     * and .torrent files with the BT engine, http with Aria (ftp and sftp, whose Aria components are
     * not served, are answered as a link it can't download). [type] 0 saves it to the cloud disk,
     * 1 to the phone. An imfile share text (plain or as a share link) is opened to its link first.
     */
    fun startDown(
        activity: AppCompatActivity,
        url: String,
        name: String?,
        type: Int,
        listener: AddDownListener
    ) {
        var link = url.trim()
        if (link.isEmpty()) {
            CommonUtil.showToast(activity, R.string.str_qxsrljdz)
            return
        }
        var fileName = name
        if (getUrlType(link) == DownType.IMFILE) {
            val plain = if (link.contains(SHARE_URL)) {
                AESUtil.decryptEcb(AES_KEY, link.split("?file=")[1].trim(), Base64.NO_WRAP)
            } else link
            val parts = plain?.split(SHARE_SEPARATOR) ?: emptyList()
            if (parts.size <= 3) {
                CommonUtil.showToast(activity, R.string.str_parametersOfIllegal)
                return
            }
            if (fileName == null) fileName = parts[1]
            link = parts.last().trim()
        }
        when (getUrlType(link)) {
            DownType.EMULE -> {
                if (getEmuleControl().startTransferFromLink(activity, link)) {
                    listener.onAddDownBackLinstener(0, null)
                }
            }
            DownType.MAGNET, DownType.HASH -> startBt(activity, normalizeUrl(link), type, listener)
            DownType.HTTP -> {
                if (Uri.parse(link).path?.lowercase()?.endsWith(".torrent") == true) {
                    startBt(activity, link, type, listener)
                } else {
                    ariaControl.start(link, fileName, type, listener)
                }
            }
            else -> CommonUtil.showToast(activity, R.string.please_enter_valid_url)
        }
    }

    private fun startBt(activity: AppCompatActivity, link: String, type: Int, listener: AddDownListener) {
        BtDownControl(activity, Uri.parse(link), type == 0, object : BtDownControl.AddTorrentListener {
            override fun onTorrentBackLinstener(isAddSuccessful: Boolean) {
                if (isAddSuccessful) listener.onAddDownBackLinstener(0, null)
            }
        })
    }

    /** The folder downloads to the phone are saved in (Storage settings), with a trailing "/". */
    fun getSaveDirPath(context: Context): String {
        val dir = StorageSettingsFragment.savePath(context)?.let { File(it) }
            ?: context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(context.filesDir, Environment.DIRECTORY_DOWNLOADS)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath + "/"
    }

    /**
     * Shares a file as an imfile share link: the name, the time, the sharer's address and the link,
     * encrypted into a files.example link that CopyShareUrlActivity opens. [type] 4 shares a cloud
     * file by its IPFS hash, the others by their link.
     */
    fun imfileShareDown(context: Context, hash: String?, type: Int, size: Long, name: String) {
        val link = if (type == 4) DaemonService.gatewayUrl() + "/ipfs/" + hash else hash
        val address = KVUtils.getString("walletAdress", "")
        val plain = SHARE_SEPARATOR + name + SHARE_SEPARATOR + System.currentTimeMillis() +
                SHARE_SEPARATOR + (if (TextUtils.isEmpty(address)) link else address + SHARE_SEPARATOR + link)
        val aesInfo = AESUtil.encryptEcb(AES_KEY, plain, Base64.NO_WRAP)
        systemShareText(context, context.getString(R.string.str_fzzdnrhdkimfile, SHARE_URL + aesInfo))
    }

    fun systemShareText(context: Context, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    fun shareSingleImage(activity: Activity, bitmap: Bitmap) {
        val file = File(activity.cacheDir, "share/share_${System.currentTimeMillis()}.png")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
        val intent = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    /** Back to the main screen, on tab [position] (0 home ... 4 settings). */
    fun drawToMain(context: Context, position: Int) {
        val intent = Intent(context, NewMainActivity::class.java)
            .putExtra("initPosition", position)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(intent)
    }

    /** Signs out: the wallet address and the session token are forgotten. */
    fun logOut() {
        KVUtils.put("walletAdress", "")
        KVUtils.put("userToken", "")
    }

    /**
     * Offers the update when the server's version is newer than this one. A forced update can't be
     * put off: its dialog has no cancel and is asked again on every start.
     */
    fun AppCompatActivity.checkUpdate(bean: VersionUpDateBean) {
        if (bean.version <= ApkUtil.getVersionCode(this) || TextUtils.isEmpty(bean.url)) return
        val builder = AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(bean.content)
            .setCancelable(bean.forcibly != 1)
            .setPositiveButton(android.R.string.ok) { _, _ -> DownloadManager(this).download(bean.url) }
        if (bean.forcibly != 1) builder.setNegativeButton(android.R.string.cancel, null)
        builder.show()
    }

    // --- cloud-disk upload queue (KV diskWaitingUp): files that go to the disk once downloaded ---

    private fun waitingList(): MutableList<DiskWaitingUpBean> {
        val json = KVUtils.getString("diskWaitingUp", "")
        return if (TextUtils.isEmpty(json)) mutableListOf()
        else FastJsonUtils.toList(json, DiskWaitingUpBean::class.java).toMutableList()
    }

    private fun saveWaitingList(list: List<DiskWaitingUpBean>) {
        KVUtils.put("diskWaitingUp", FastJsonUtils.convertObjectToJSON(list))
    }

    /** Queues [bean] for the folder [parentId], or the folder chosen last, or the root. */
    fun setWaitingList(parentId: String?, bean: DiskWaitingUpBean) {
        bean.saveDiskID = parentId ?: WConstant.pathFile?.lastOrNull()?.id ?: "0"
        val list = waitingList()
        list.removeAll { it.name == bean.name }
        list.add(bean)
        saveWaitingList(list)
    }

    fun getWaitingItem(name: String): DiskWaitingUpBean? = waitingList().firstOrNull { it.name == name }

    fun removeWaitingItem(name: String) {
        val list = waitingList()
        if (list.removeAll { it.name == name }) saveWaitingList(list)
    }

    fun updateWaitingItemStatus(name: String, status: Int) {
        val list = waitingList()
        list.filter { it.name == name }.forEach { it.status = status }
        saveWaitingList(list)
    }

    // --- downloads saved straight to the cloud disk (KV diskUpCompletes), shown as type 3 rows ---

    private fun diskCompleteList(): MutableList<FileBean> {
        val json = KVUtils.getString("diskUpCompletes", "")
        return if (TextUtils.isEmpty(json)) mutableListOf()
        else FastJsonUtils.toList(json, FileBean::class.java).toMutableList()
    }

    fun addDiskCompleteTask(bean: FileBean) {
        val list = diskCompleteList()
        list.removeAll { it.id == bean.id }
        list.add(bean)
        KVUtils.put("diskUpCompletes", FastJsonUtils.convertObjectToJSON(list))
    }

    fun getDiskCompleteTask(): List<TorrentInfo>? {
        return diskCompleteList().map {
            TorrentInfo(
                type = 3, infoHash = it.id ?: "", name = it.name ?: "",
                torrentStateCode = TorrentStateCode.FINISHED, progress = 100,
                downloaded = it.filesize, total = it.filesize,
                dateAddedUnix = it.date?.let { date -> runCatching { SimpleDateFormat(FileBean.DATE_FORMAT, Locale.US).parse(date)?.time }.getOrNull() }
                    ?: System.currentTimeMillis(),
                ariaEntity = it.url ?: ""
            )
        }
    }

    fun removeDiskCompleteTask(id: String) {
        val list = diskCompleteList()
        if (list.removeAll { it.id == id }) {
            KVUtils.put("diskUpCompletes", FastJsonUtils.convertObjectToJSON(list))
        }
    }
}
