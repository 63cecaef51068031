/*
 * Binds each Transfer row by passing the transfer to the layout as a binding variable and also
 * writing a four-line summary of download speed, progress, status and file size. The row's button
 * pauses or resumes the transfer through the shared emule control, choosing by the pause state at
 * tap time. Status labels come from the activity given to the constructor.
 */
package io.imfile.download.emule.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.databinding.EmuleItemDownlistLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.emule.transfers.Transfer
import io.imfile.download.emule.util.UIUtils

class EmuleDownListAdapter(private val activity: Activity) :
    BaseQuickAdapter<Transfer, BaseDataBindingHolder<EmuleItemDownlistLayoutBinding>>(R.layout.emule_item_downlist_layout) {

    override fun convert(
        holder: BaseDataBindingHolder<EmuleItemDownlistLayoutBinding>,
        item: Transfer
    ) {
        val binding = holder.dataBinding
        binding?.run {
            // The variable is set, then the pending bindings are run at once, so the layout's
            // expressions show this transfer before the text below is written.
            transfer = item
            executePendingBindings()
            // A StringBuilder is a CharSequence, so it can be assigned to text directly; progress
            // is appended as a bare number with no percent sign.
            tvEmuleDownloadSpeed.text = StringBuilder().apply {
                append("下载速度：")
                append(UIUtils.getBytesInHuman(item.downloadSpeed))
                append("/s")
                append("\n")
                append("进度：")
                append(item.progress)
                append("\n")
                append("状态：")
                append(getStatus(item.state))
                append("\n")
                append("文件大小：")
                append(UIUtils.getBytesInHuman(item.size))
            }
            btnEmuleStatus.setOnClickListener {
                if (!item.isPaused) {
                    Controls.getEmuleControl().pauseDownload(item)
                } else {
                    Controls.getEmuleControl().resumeDownload(activity, item)
                }
            }
        }
    }

    /**
     * Only four states have labels; any other state shows the literal fallback text.
     */
    private fun getStatus(state: Transfer.State) = when (state) {
        Transfer.State.PAUSED -> activity.getString(R.string.transfer_state_paused)
        Transfer.State.COMPLETED -> activity.getString(R.string.transfer_state_completed)
        Transfer.State.DOWNLOADING -> activity.getString(R.string.transfer_state_downloading)
        Transfer.State.STALLED -> activity.getString(R.string.transfer_state_stalled)
        else -> {
            "异常"
        }
    }
}
