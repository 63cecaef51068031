/*
 * Binds each TorrentListItem in the transfer list to a data-bound row, choosing status label,
 * icon, progress bar and the two info lines from the item's downType, stateCode, progress and
 * error. convert applies the layout binding first, then bindItemView sets visibility and text by
 * hand and attaches click handlers. Each handler forwards a string key plus the item to the
 * CommonKeyListener. Binding a finished row can also start an IPFS upload through
 * Controls.okUploadControl and request task deletion. The speed-up tap goes through userCoinCard,
 * which posts the stored wallet address and, on success, switches the row to the lightning
 * animation.
 */
package io.imfile.download.merge.adapter.transfer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.ResourceStreamLoader

import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentStateCode
import io.imfile.download.databinding.ItemTransferLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.BaseBeanEmpty
import io.imfile.download.merge.network.HttpCallBack
import io.imfile.download.merge.network.HttpRequest
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WFormatter
import io.imfile.download.ui.main.TorrentListItem
import io.imfile.download.ui.newui.base.BaseBean
import io.imfile.download.ui.newui.listener.CommonKeyListener
import io.imfile.download.ui.newui.utils.CommonUtils
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.newui.utils.TimeUtils
import io.imfile.download.ui.newui.utils.ToastUtil

import java.io.File
import java.util.HashMap

/**
 * 传输中下载列表的适配器
 */
class TransferListAdapter(val activity: Activity, val listener: CommonKeyListener?) :
    BaseQuickAdapter<TorrentListItem, BaseDataBindingHolder<ItemTransferLayoutBinding>>(R.layout.item_transfer_layout) {

    /**
     * One HttpRequest instance serves every speed-up request made by this adapter.
     */
    private val mHttpRequest = HttpRequest()

    /**
     * A single animated drawable shared by all rows; userCoinCard puts it on the image of
     * whichever row got a successful response.
     */
    internal val lightningApng = APNGDrawable(ResourceStreamLoader(activity, R.mipmap.ic_lightning_apng)) // 闪电图片
    private val okUpload = Controls.okUploadControl
    var limitSpeedIds = ""
    var speedUpIds = ""

    /**
     * executePendingBindings flushes the layout's binding expressions now, so the manual view
     * settings in bindItemView are applied after them and are not replaced by a later binding
     * pass.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemTransferLayoutBinding>, item: TorrentListItem) {
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
            bindItemView(this, item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindItemView(binding: ItemTransferLayoutBinding, item: TorrentListItem) {
        // Rows are recycled, so every view touched here is first reset to defaults that describe
        // an active download with a pause button; the branches below only change what differs.
        val stateCode = item.stateCode
        val downType = item.downType
        val sSpeed = WFormatter.formatFileSize(context, item.downloadSpeed) + "/s"
        val sSpeedU = WFormatter.formatFileSize(context, item.uploadSpeed) + "/s"
        val sSize = WFormatter.formatFileSize(
            context,
            if (item.totalBytes <= 0) 0L else item.totalBytes
        )
        var schedule = item.progress
        var sInfo1: String
        // Default lines: info0 is download speed, the "I ^" separator, then upload speed; info1 is
        // size and percent, e.g. "10 MB/45%".
        var sInfo0 = sSpeed + "I ^" + sSpeedU
        sInfo1 = "$sSize/$schedule%"
        binding.llTransferControl.visibility = View.VISIBLE
        binding.tvTransferStatus.visibility = View.VISIBLE
        binding.tvTransferShare.visibility = View.VISIBLE
        binding.llTransferSpeedUp.visibility = View.INVISIBLE
        // The tag holds the torrentId so userCoinCard can tell whether this TextView still shows
        // the same item when its response arrives.
        binding.tvTransferSpeedUp.tag = item.torrentId
        binding.pbTransferProgress.visibility = View.VISIBLE
        binding.pbTransferProgress.progress = schedule
        CommonUtils.setFileIconByFileType(item.name, binding.imgTransferFileType)
        binding.tvTransferInfo1.setTextColor(ContextCompat.getColor(context, R.color.color9CA1B2))
        var fIconID: Int = R.mipmap.ic_new_pase
        var sStatus: String = context.getString(R.string.pause_torrent_menu_action)
        // 上传
        if (downType >= 4) {
            // downType 4 and above are uploads; their first line shows size and percent in place
            // of speeds.
            sInfo0 = sSize + "/" + schedule + "%"
            // downType 4 never shows Share; other upload types show it only once progress reaches
            // 100.
            if (downType == 4 || item.progress < 100) {
                binding.tvTransferShare.visibility = View.INVISIBLE
            }
            binding.tvTransferStatus.visibility = View.VISIBLE
            if (TorrentStateCode.UNKNOWN == stateCode) {
                binding.tvTransferInfo1.setTextColor(ContextCompat.getColor(context, R.color.colorEB5757))
                sInfo1 = context.getString(R.string.unknown)
                sStatus = context.getString(R.string.str_Upload)
                fIconID = R.mipmap.ic_upload_task
            } else if (TorrentStateCode.ERROR == stateCode) {
                binding.tvTransferInfo1.setTextColor(ContextCompat.getColor(context, R.color.colorEB5757))
                // An error text of exactly "Socket closed" is shown as canceled; any other error
                // is shown as a failure.
                sInfo1 =
                    if ("Socket closed" == item.error) context.getString(R.string.str_canceled) else context.getString(R.string.str_failure)
                sStatus = context.getString(R.string.str_Upload)
                fIconID = R.mipmap.ic_upload_task
            } else if (TorrentStateCode.PAUSED == stateCode) {
                sInfo1 = context.getString(R.string.str_paused)
                sStatus = context.getString(R.string.str_Upload)
                fIconID = R.mipmap.ic_upload_task
            } else if (TorrentStateCode.DOWNLOADING == stateCode) {
                // While uploading, info1 reports bytes sent so far; downType 5 offers cancel with
                // a close icon, other types keep the default pause label and icon.
                sInfo1 = context.getString(
                    R.string.str_uploadedX,
                    WFormatter.formatFileSize(context, item.receivedBytes)
                )
                sStatus =
                    if (downType == 5) context.getString(R.string.cancel) else context.getString(R.string.pause_torrent_menu_action)
                if (downType == 5) {
                    fIconID = R.mipmap.ic_close_task
                }
            } else {
                // Any other upload state keeps the default texts but shows the upload icon.
                fIconID = R.mipmap.ic_upload_task
            }
        } else {
            // 下载
            if (TextUtils.isEmpty(item.error) && TorrentStateCode.ERROR != stateCode) {
                // Downloads with no error text and not in ERROR: stopped, paused, unknown and
                // checking rows get a download button, size/percent and a paused label. Metadata
                // fetching gets its own label, and every other state keeps the speed line and
                // pause button.
                if (TorrentStateCode.STOPPED == stateCode || TorrentStateCode.PAUSED == stateCode || TorrentStateCode.UNKNOWN == stateCode || TorrentStateCode.CHECKING == stateCode) {
                    sStatus = context.getString(R.string.str_download)
                    fIconID = R.mipmap.ic_new_down
                    sInfo0 = sSize + "/" + schedule + "%"
                    sInfo1 = context.getString(R.string.str_paused)
                } else if (TorrentStateCode.DOWNLOADING_METADATA == stateCode) {
                    sInfo1 = context.getString(R.string.str_downloadingMetadata)
                }
            } else {
                // An error text or the ERROR state hides the whole control block and shows the
                // error label in red.
                binding.llTransferControl.visibility = View.GONE
                sInfo1 = context.getString(R.string.str_task_error)
                binding.tvTransferInfo1.setTextColor(ContextCompat.getColor(context, R.color.colorEB5757))
            }
        }
        // Completion (progress 100 or more, or FINISHED) overrides every branch above, including
        // the red error color. It hides status and progress and sets info0 to the size and added
        // date; a dateAdded of 0 leaves the date blank.
        if (schedule >= 100 || stateCode == TorrentStateCode.FINISHED) {
            binding.tvTransferInfo1.setTextColor(ContextCompat.getColor(context, R.color.color9CA1B2))
            binding.tvTransferStatus.visibility = View.GONE
            binding.pbTransferProgress.visibility = View.INVISIBLE
            sInfo0 =
                sSize + "      " + if (item.dateAdded > 0) TimeUtils.stampToDate(item.dateAdded.toString()) else ""
            sInfo1 =
                if (3 == downType || 5 == downType) {
                    // Only downType 3 or 5 shows the saved-to-cloud text; others leave info1
                    // empty.
                    context.getString(R.string.str_itsSavedToCloudDisk)
                } else {
                    ""
                }
            val name = item.name
            // The waiting record is looked up by file name. The upload is started from the bind
            // itself, so it runs each time this finished row is bound while the record still
            // reports status 0.
            val waitingItem = Controls.getWaitingItem(name)
            if (waitingItem != null && waitingItem.status == 0) {
                // 上传到 IPFS
                okUpload.upLoadIpfs(File(waitingItem.filePath))
                val file = File(waitingItem.filePath)
                // 检查文件是否存在并且是否是文件
                if (file.exists() && file.isFile) {
                    // Deletion is requested only when the waiting path exists as a regular file;
                    // the torrentId is passed as a string in two argument positions.
                    listener?.onKeyListener("deleteTask", "", "${item.torrentId}", "${item.torrentId}", "", item)
                }
            }
        }
        if (CommonUtils.isVideoFile(item.name)) {
            binding.tvTransferPlay.visibility = View.VISIBLE
            // Example: downType 1 at 0% gets no icon and the download-to-play label; the same item
            // at 1% gets the play icon and the play-now label.
            if (downType != 2 && downType != 4 && 5 != downType  && schedule <= 0) {
                binding.tvTransferPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvTransferPlay.text = context.getString(R.string.str_download_play)
            } else {
                binding.tvTransferPlay.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_new_play, 0, 0, 0)
                binding.tvTransferPlay.text = context.getString(R.string.str_playImmediately)
            }
        } else {
            binding.tvTransferPlay.visibility = View.GONE
        }
        // Icon and texts are written once, after all branches, so the last value each branch chose
        // is what shows.
        binding.tvTransferStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(fIconID, 0, 0, 0)
        binding.tvTransferStatus.text = sStatus
        binding.tvTransferInfo0.text = sInfo0
        binding.tvTransferInfo1.text = sInfo1
        // 视频播放事件
        val iStatus = schedule
        binding.tvTransferPlay.setOnClickListener {
            // Playback starts for downType 2, 4 or 5, or progress above zero; otherwise a hint is
            // shown.
            if (downType == 2 || downType == 4 || downType == 5 || iStatus > 0) {
                listener?.onKeyListener("playVideo", "", "", "", "", item)
            } else {
                ToastUtil.show(context.getString(R.string.str_download_play))
            }
        }
        // 状态点击事件
        binding.tvTransferStatus.setOnClickListener {
            listener?.onKeyListener("task_state", "", "", "", "", item)
        }
        binding.tvTransferShare.setOnClickListener {
            listener?.onKeyListener("share", "", "", "", "", item)
        }
        binding.llTransferSpeedUp.setOnClickListener {
            // The tap only acts while the label reads "speed up now"; after a successful request
            // the label changes, so repeat taps do nothing until the row is rebound.
            if (binding.tvTransferSpeedUp.text.toString() == context.getString(R.string.str_now_speed_up)) {
                userCoinCard(binding.imgTransferSpeedUp, binding.tvTransferSpeedUp, item)
            }
        }
        // 整个条目点击事件,如果有播放按钮,只能点击播放事件
        binding.root.setOnClickListener {
            // With a play button visible, the choice follows the button's label, so it matches the
            // rule used when the label was set; rows without video open the file check instead.
            if (binding.tvTransferPlay.isVisible) {
                if (binding.tvTransferPlay.text.equals(context.getString(R.string.str_playImmediately))) {
                    listener?.onKeyListener("playVideo", "", "", "", "", item)
                } else {
                    ToastUtil.show(context.getString(R.string.str_download_play))
                }
            } else {
                listener?.onKeyListener("checkFile", "", "", "", "", item)
            }
        }
        //长按事件
        binding.root.setOnLongClickListener {
            listener?.onKeyListener("select_edit", "", "", "", "", item)
            // Returning true consumes the long press, so a plain click is not fired as well.
            true
        }
        // 状态信息点击事件
        binding.tvTransferInfo1.setOnClickListener {
            // Tapping the status info sends the same key as the status button.
            listener?.onKeyListener("task_state", "", "", "", "", item)
        }
    }

    /**
     * 点击加速
     */
    private fun userCoinCard(img: ImageView, tvSpeedUp: TextView, item: TorrentListItem) {
        // The wallet address comes from the key-value store; an empty value means no login, so a
        // toast is shown and no request is sent.
        val walletAdress = KVUtils.getString("walletAdress", "")
        if (CommonUtils.isEmpty(walletAdress)) {
            ToastUtil.show("请登录")
            return
        }
        // 使用加速卡
        val requestData = HashMap<String, Any>()
        // Request body: the wallet address and type "1".
        requestData["address"] = walletAdress
        requestData["type"] = "1"
        mHttpRequest.networkRequest(
            1,
            "https://api.transfer.example/api/task/use",
            "",
            requestData,
            BaseBeanEmpty::class.java,
            false,
            object : HttpCallBack {
                // On failure the server message is shown and NewMainActivity is brought forward
                // with initPosition 2. SINGLE_TOP with CLEAR_TOP reuses an existing instance
                // instead of stacking a new one.
                override fun onFailed(baseBean: BaseBean<*>) {
                    CommonUtil.showToast(context, baseBean.msg)
                    activity.startActivity(
                        Intent(activity, NewMainActivity::class.java).putExtra(
                            "initPosition",
                            2
                        ).addFlags(
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    or Intent.FLAG_ACTIVITY_NEW_TASK
                                    or Intent.FLAG_ACTIVITY_CLEAR_TOP // 清除目标活动之上的所有活动
                        )
                    )
                }

                override fun onSuccess(baseBean: BaseBean<*>?) {
                    // These changes affect only the views passed in, while they still show this
                    // row. The next bind of this row runs the full state reset again.
                    if (item.torrentId == tvSpeedUp.tag) {
                        img.setImageDrawable(lightningApng)
                        tvSpeedUp.text = context.getString(R.string.str_speed_up)
                    }
                    // The listener gets speed_up after every successful response, even when the
                    // row now shows another item.
                    listener?.onKeyListener("speed_up", "", "", "", "", item)
                }
            }
        )
    }
}
