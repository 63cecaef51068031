/*
 * Binds each TorrentInfo row of a download list to its Transfer, filling in the name, the speeds,
 * the size, a progress bar, the status text, the peer count and a pause/resume button. Taps go to
 * the shared emule control: pause or resume depending on the pause state at tap time, removal
 * after a confirmation dialog, and playback only once progress is above zero. The two animated
 * drawables are built once in init and shared by all rows. Every listener is set again on each
 * bind, so a recycled row acts on the transfer it now shows.
 */
package io.imfile.download.emule.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import io.imfile.download.R
import io.imfile.download.core.model.data.TorrentInfo
import io.imfile.download.databinding.EmuleItemDownlistBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.emule.transfers.Transfer
import io.imfile.download.emule.util.UIUtils

class EmuleBtDownListAdapter(val activity: Activity) :
    BaseQuickAdapter<TorrentInfo, BaseDataBindingHolder<EmuleItemDownlistBinding>>(R.layout.emule_item_downlist) {
    //播放暂停大按钮状态
    private var playToPauseAnim: AnimatedVectorDrawableCompat?= null
    private var pauseToPlayAnim: AnimatedVectorDrawableCompat?= null
    private var currAnim: AnimatedVectorDrawableCompat?= null

    init {
        // AnimatedVectorDrawableCompat.create returns null if the resource can't be inflated,
        // which is why these fields are nullable; a null drawable would leave the pause button
        // blank.
        playToPauseAnim = AnimatedVectorDrawableCompat.create(activity, R.drawable.play_to_pause);
        pauseToPlayAnim = AnimatedVectorDrawableCompat.create(activity, R.drawable.pause_to_play);
    }

    override fun convert(
        holder: BaseDataBindingHolder<EmuleItemDownlistBinding>,
        item: TorrentInfo
    ) {
       val binding =  holder.dataBinding
       binding?.run {
           val transfer: Transfer = item.transfer
            // Runs any pending binding expressions now, so that a later binding pass doesn't
            // overwrite the text set directly below.
            executePendingBindings()
            displayName.text = transfer.displayName
            val download_speed = transfer.downloadSpeed
            val download_speed_human = UIUtils.getBytesInHuman(download_speed, 0)
            val upload_speed = transfer.uploadSpeed
            val upload_speed_human = UIUtils.getBytesInHuman(upload_speed, 0)
            val size_human = UIUtils.getBytesInHuman(transfer.size)
            val progress = transfer.progress
            // Inside run the receiver is the binding, and the local progress value hides the view
            // of the same name, so this.progress is needed to reach the ProgressBar.
            setProgress(this.progress, progress)
            status.text = getStatus(transfer.state)
            downloadUploadSpeed.text = context.getString(
                R.string.download_upload_speed_template,
                download_speed_human,
                upload_speed_human
            )
            // For example, a progress of 42 gives "<size> • 42%".
            downloadCounter.text = "$size_human • $progress%"
            peers.text = context.getString(R.string.seeds_n, formatPeers(transfer))
            // A paused transfer shows playToPauseAnim; a running one shows pauseToPlayAnim.
            setPauseButtonState(pause,transfer.isPaused)
            pause.setOnClickListener {
                // isPaused is read when the tap happens, not when the row was bound, so the toggle
                // follows the transfer's current state.
                if (!transfer.isPaused) {
                    Controls.getEmuleControl().pauseDownload(transfer)
                } else {
                    Controls.getEmuleControl().resumeDownload(context, transfer)
                }
            }

            tvEmuleDelte.setOnClickListener {
                this@EmuleBtDownListAdapter.createAlertDialog(transfer)
            }
            // When progress is 0, the root listener is cleared so a recycled row can't keep an
            // earlier transfer's play action; INVISIBLE keeps the label's space in the layout.
            tvPlay.visibility = if (progress > 0){
                root.setOnClickListener {
                    Controls.getEmuleControl().playVideo(activity, transfer)
                }
                View.VISIBLE
            } else {
                root.setOnClickListener(null)
                View.INVISIBLE
            }
       }

    }
    /**
     * Removal runs only from the positive button; the negative button has no listener, so it just
     * dismisses the dialog.
     */
    private fun createAlertDialog(item: Transfer) {
        val alertDialog =
            AlertDialog.Builder(activity).setMessage("是否确定删除该任务，并删除下载的文件？")
                .setPositiveButton("确定") { dialogInterface, i ->
                    Controls.getEmuleControl().removeTransfer(context, item, true)
                }
                .setNegativeButton("取消", null)
        alertDialog.show()
    }

    private fun setPauseButtonState(pause: ImageButton, isPause:Boolean) {
        val anim = if (isPause) playToPauseAnim else pauseToPlayAnim
        currAnim = anim
        pause.setImageDrawable(anim);
    }

    /**
     * Four states map to string resources; any other state falls back to the literal text.
     */
    private fun getStatus(state: Transfer.State): String {
        return when (state) {
            Transfer.State.PAUSED -> context.getString(R.string.torrent_status_paused)
            Transfer.State.COMPLETED -> context.getString(R.string.transfer_state_completed)
            Transfer.State.DOWNLOADING -> context.getString(R.string.transfer_state_downloading)
            Transfer.State.STALLED -> context.getString(R.string.transfer_state_stalled)
            else -> "异常"
        }
    }
    private fun formatPeers(dl: Transfer): String {
        val totalPeers = dl.totalPeers
        val connectedPeers = dl.connectedPeers
        // With 3 connected of 10 total this gives "3 / 10"; with 12 connected of 10 total only
        // "12" is shown. The second replace finds nothing in the one-placeholder template.
        val template = if (connectedPeers > totalPeers) "%1" else "%1 / %2"
        var result = template.replace("%1".toRegex(), connectedPeers.toString())
        result = result.replace("%2".toRegex(), totalPeers.toString())
        return result
    }

    /**
     * Writes to the bar only when the value has changed.
     */
    private fun setProgress(v: ProgressBar, progress: Int) {
        if (v.progress != progress) {
            v.progress = progress
        }
    }
}
