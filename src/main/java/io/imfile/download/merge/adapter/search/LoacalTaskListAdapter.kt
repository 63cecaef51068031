/*
 * Binds TorrentListItem rows to the task-list layout: name, size and percent, progress bar,
 * speeds, error text, a play label and an optional speed-up button. User actions go to the
 * CommonKeyListener as string keys such as "delete", "share", "playVideo", "checkFile",
 * "select_edit" and "speed_up", together with the item. The adapter keeps a selection list whose
 * size drives the bottom bar and share view passed in by the caller. The speed-up id strings are
 * set from outside and read during binding. The speed-up button sends a network request and
 * updates its label when the request succeeds.
 */
package io.imfile.download.merge.adapter.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentStateCode
import io.imfile.download.databinding.ItemTaskListStyleOneBinding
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
import io.imfile.download.ui.newui.utils.ToastUtil

class LoacalTaskListAdapter(
    val activity: AppCompatActivity,
    private val llSearchLocalBottom: View,
    private val tvLocalShare: TextView,
    val listener: CommonKeyListener
) :
    BaseQuickAdapter<TorrentListItem, BaseDataBindingHolder<ItemTaskListStyleOneBinding>>(R.layout.item_task_list_style_one) {

    /**
     * Filled from outside. convert checks each torrentId against these strings by text containment
     * to choose the speed-button label.
     */
    var limitSpeedIds = ""
    var speedUpIds = ""
    /**
     * Tasks ticked by the user. Membership is tested by torrentId, and the list's size controls
     * the bottom bar and the share view.
     */
    var selectList: ArrayList<TorrentListItem> = arrayListOf()
    private val mHttpRequest: HttpRequest = HttpRequest()
    override fun convert(holder: BaseDataBindingHolder<ItemTaskListStyleOneBinding>, item: TorrentListItem) {
        //获取当前item的布局
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.tvTaskName.text = item.name

            val s = item.error
            // Reset first, so a reused row hides the button unless a branch below shows it. The
            // tag lets the network callback check that the row still shows this torrent.
            dataBinding.llSpeedBtn.visibility = View.GONE
            dataBinding.tvSpeed.tag = item.torrentId
            // The normal path needs both empty error text and a non-ERROR state. Otherwise the
            // else branch shows the error and hides progress, speed, share and play.
            if (TextUtils.isEmpty(s) && TorrentStateCode.ERROR != item.stateCode) {
                dataBinding.tvTaskError.visibility = View.GONE

                dataBinding.tvDownloadProgress.visibility = View.VISIBLE
                dataBinding.progressTask.visibility = View.VISIBLE
                dataBinding.tvDownloadSpeed.visibility = View.VISIBLE
                dataBinding.tvTaskShare.visibility = View.VISIBLE

                //播放 免费播放
                dataBinding.tvTaskPlay.visibility = View.GONE
                // Download types 1 and 2 count as playable as soon as progress is above zero.
                // Other types use the byte thresholds below.
                if (item.downType == 1 || item.downType == 2) {
                    if (item.progress > 0) {
                        dataBinding.tvTaskPlay.setTextColor(ContextCompat.getColor(context, R.color.color_sys_bg))
                        dataBinding.tvTaskPlay.text = context.getString(R.string.str_playImmediately)
                    } else {
                        dataBinding.tvTaskPlay.setTextColor(ContextCompat.getColor(context, R.color.color_D9D9D9))
                        dataBinding.tvTaskPlay.text = context.getString(R.string.str_download_play)
                    }
                } else {
                    // Playable once more than 100 bytes have arrived and at least the per-peer
                    // share of the total. For example, 10 MB total with 4 peers needs 2.5 MB
                    // received. The totalPeers > 0 check keeps the division from running with
                    // zero.
                    if ((item.receivedBytes > 100 && (item.totalPeers > 0) && item.receivedBytes >= item.totalBytes / item.totalPeers)) {
                        dataBinding.tvTaskPlay.setTextColor(ContextCompat.getColor(context, R.color.color_sys_bg))
                        dataBinding.tvTaskPlay.text = context.getString(R.string.str_playImmediately)
                    } else {
                        dataBinding.tvTaskPlay.setTextColor(ContextCompat.getColor(context, R.color.color_D9D9D9))
                        dataBinding.tvTaskPlay.text = context.getString(R.string.str_download_play)
                    }

                    // More than 30 MiB (31,457,280 bytes) received overrides the result above and
                    // always marks the task playable.
                    if (item.receivedBytes > 30 * 1024 * 1024) {
                        dataBinding.tvTaskPlay.setTextColor(ContextCompat.getColor(context, R.color.color_sys_bg))
                        dataBinding.tvTaskPlay.text = context.getString(R.string.str_playImmediately)
                    }

                    // Only unfinished tasks can show the speed button. The speedUpIds check runs
                    // first, so an id found in both strings gets the str_speed_up label, which the
                    // click handler ignores.
                    if (item.progress < 100) {
                        if (speedUpIds.contains(item.torrentId)) {
                            dataBinding.llSpeedBtn.visibility = View.VISIBLE
                            dataBinding.tvSpeed.text = context.getString(R.string.str_speed_up)
                        } else if (limitSpeedIds.contains(item.torrentId)) {
                            dataBinding.llSpeedBtn.visibility = View.VISIBLE
                            dataBinding.tvSpeed.text = context.getString(R.string.str_now_speed_up)
                        }
                    } else {
                        dataBinding.llSpeedBtn.visibility = View.GONE
                    }
                }

                //进度
                val sb = StringBuilder()
                // The text reads total size, a slash, then the percent, e.g. a size string
                // followed by "/42%". A non-positive total is shown as size 0.
                sb.append(
                    WFormatter.formatFileSize(
                        context,
                        if (item.totalBytes > 0) {
                            item.totalBytes
                        } else {
                            0L
                        }
                    )
                )
                sb.append("/")
                sb.apply {
                    append(item.progress)
                    append("%")
                }
                dataBinding.tvDownloadProgress.text = sb.toString()

                //进度条
                if (item.progress >= 100) {
                    dataBinding.progressTask.visibility = View.GONE
                } else if (item.progress < 0) {
                    dataBinding.progressTask.progress = 0
                } else {
                    dataBinding.progressTask.progress = item.progress
                }

                val sDownSpeed = WFormatter.formatFileSize(context, item.downloadSpeed)
                val sUpSpeed = WFormatter.formatFileSize(context, item.uploadSpeed)
                dataBinding.tvDownloadSpeed.text = context.getString(R.string.download_upload_speed_template, sDownSpeed, sUpSpeed)

                // A task at 100% with no known size gets the file-error text even on the normal
                // path.
                if (item.progress >= 100 && item.totalBytes <= 0) {
                    dataBinding.tvTaskError.visibility = View.VISIBLE
                    dataBinding.tvTaskError.text = context.getString(R.string.str_download_file_error)
                }

            } else {
                dataBinding.tvTaskError.text = if (TextUtils.isEmpty(s)) context.getString(R.string.str_download_file_error) else s
                dataBinding.tvTaskError.visibility = View.VISIBLE

                dataBinding.tvDownloadProgress.visibility = View.GONE
                dataBinding.progressTask.visibility = View.GONE
                dataBinding.tvDownloadSpeed.visibility = View.GONE
                dataBinding.tvTaskShare.visibility = View.GONE
                dataBinding.tvTaskPlay.visibility = View.GONE
            }


            // Each action reaches the listener as a string key plus the item. Delete also passes
            // the torrentId twice as strings.
            dataBinding.tvTaskError.setOnClickListener {
                listener.onKeyListener("delete", "", "" + item.torrentId, "" + item.torrentId, "", item)
            }
            dataBinding.tvTaskShare.setOnClickListener {
                listener.onKeyListener("share", "", "", "", "", item)
            }
            dataBinding.llTaskProgress.setOnClickListener {
                // Tapping the row plays only when the play label reads the playable text set
                // above. Otherwise it toasts the not-yet-playable text, or opens the file check
                // when play is hidden.
                if (dataBinding.tvTaskPlay.visibility == View.VISIBLE) {
                    if (dataBinding.tvTaskPlay.text.equals(context.getString(R.string.str_playImmediately))) {
                        listener.onKeyListener("playVideo", "", "", "", "", item)
                    } else {
                        ToastUtil.show(context.getString(R.string.str_download_play))
                    }
                } else {
                    listener.onKeyListener("checkFile", "", "", "", "", item)
                }
            }

            dataBinding.llSpeedBtn.setOnClickListener {
                // Only the label set for limitSpeedIds triggers the request. The other label
                // leaves the button without effect.
                if (dataBinding.tvSpeed.text.toString() == context.getString(R.string.str_now_speed_up)) {
                    userCoinCard(dataBinding.tvSpeed, item)
                }
            }

            // Runs after both branches, so finished tasks lose the progress and speed views
            // whether or not they are in error.
            if (item.progress >= 100 || item.stateCode == TorrentStateCode.FINISHED) {
                dataBinding.progressTask.visibility = View.GONE
                dataBinding.tvDownloadProgress.visibility = View.GONE
                dataBinding.tvDownloadSpeed.visibility = View.GONE
            }
            dataBinding.ivListTaskIcon.setOnLongClickListener {
                listener.onKeyListener("select_edit", "", "", "", "", item)
                true
            }
            dataBinding.llTaskProgress.setOnLongClickListener {
                listener.onKeyListener("select_edit", "", "", "", "", item)
                true
            }

            CommonUtils.setFileIconByFileType(item.name, dataBinding.ivListTaskIcon)

            //如果后缀名为视频之类的 显示免费播放
            if (CommonUtils.isVideoFile(item.name) && TextUtils.isEmpty(s) && TorrentStateCode.ERROR != item.stateCode) {
                dataBinding.tvTaskPlay.visibility = View.VISIBLE
            }

            // Selection is matched by torrentId, so a rebound row stays ticked even if the list
            // holds a different object for the same task.
            val isCheck = selectList.any { it.torrentId == item.torrentId }
            updateUI(isCheck, dataBinding)

            dataBinding.ivListTaskState.setOnClickListener {
                initClick(dataBinding, item)
            }
        }
    }


    /**
     * Toggles the item in selectList and repaints the row. It then shows the bottom bar when
     * anything is selected and the share view only when exactly one item is. For example,
     * selecting a second task hides share again.
     */
    private fun initClick(dataBinding: ItemTaskListStyleOneBinding, item: TorrentListItem) {
        var isCheck = selectList.any { it.torrentId == item.torrentId }
        isCheck = !isCheck
        if (isCheck) {
            selectList.add(item)
        } else {
            selectList.remove(item)
        }
        updateUI(isCheck, dataBinding)

        llSearchLocalBottom.visibility = if (selectList.size > 0) View.VISIBLE else View.GONE
        tvLocalShare.visibility = if (selectList.size == 1) View.VISIBLE else View.GONE
    }

    /**
     * Ticked rows get the tinted background and the selected icon. Unticked rows are reset in both
     * respects, because holders are reused.
     */
    private fun updateUI(
        isCheck: Boolean,
        dataBinding: ItemTaskListStyleOneBinding,
    ) {
        if (isCheck) {
            dataBinding.rlItem.setBackgroundColor(ContextCompat.getColor(context, R.color.colorF2FAFE))
            dataBinding.ivListTaskState.setImageResource(R.drawable.img_item_select_icon)
        } else {
            dataBinding.ivListTaskState.setImageResource(R.drawable.img_task_list_icon_over)
            dataBinding.rlItem.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
        }
    }

    /**
     * Needs a stored wallet address. Without one it shows a toast and returns before any request
     * is made.
     */
    private fun userCoinCard(tvSpeed: TextView, item: TorrentListItem) {
        val address = KVUtils.getString("walletAdress", "");
        if (CommonUtils.isEmpty(address)) {
            ToastUtil.show("\u8bf7\u767b\u5f55")
            return
        }
        val map = HashMap<String, String>()
        map["address"] = address //钱包地址
        map["type"] = "1"
        // On success the label changes only if the TextView's tag still equals this torrentId,
        // since the row may have been rebound to another task while the request ran. The listener
        // is told speed_up either way. On failure the server message is shown as a toast and the
        // main activity is opened with initPosition 2.
        mHttpRequest.networkRequest(1, "https://api.tasks.example/api/task/use", "", map, BaseBeanEmpty::class.java, false, object : HttpCallBack {
            override fun onSuccess(bean: BaseBean<*>?) {
                if (item.torrentId == tvSpeed.tag) tvSpeed.setText(context.getString(R.string.str_speed_up))
                listener.onKeyListener("speed_up", "", "", "", "", item)
            }

            override fun onFailed(bean: BaseBean<*>) {
                CommonUtil.showToast(context, bean.msg)
                activity.startActivity(Intent(activity, NewMainActivity::class.java).putExtra("initPosition", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
            }
        })
    }

}
