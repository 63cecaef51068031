/*
 * Binds welfare task items into list rows, showing each task's icon, points, a status button and
 * an optional max label. The status button's text, color and background come from three parallel
 * arrays indexed by the item's isFinish value. Click handling for each bound row is handed to
 * TaskControl.
 */
package io.imfile.download.merge.adapter.welfare

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import io.imfile.download.R
import io.imfile.download.databinding.ItemWelfareTaskLayoutBinding
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.control.welfare.TaskControl
import io.imfile.download.merge.utils.GlideLoadUtils

class TaskAdapter(val activity: Activity, val taskControl: TaskControl) : BaseQuickAdapter<WelfareBean.TaskBean, BaseDataBindingHolder<ItemWelfareTaskLayoutBinding>>(R.layout.item_welfare_task_layout) {

    // Status text, color and background, indexed by the task's isFinish value
    private val statusArrText = arrayOf(activity.getString(R.string.str_toComplete), activity.getString(R.string.str_get), activity.getString(R.string.str_hasBeenCompleted))
    /**
     * Colors and backgrounds line up by index with statusArrText, so isFinish must be 0, 1 or 2;
     * any other value throws ArrayIndexOutOfBoundsException.
     */
    private val statusArrTextColor = arrayOf(R.color.color297FFF, R.color.colorWhite,R.color.colorWhite)
    private val statusArrTextBg = arrayOf(R.drawable.border_297fff_r14, R.drawable.shadow_297fff_14dp, R.drawable.shadow_cfd2d8_14dp)

    override fun convert(holder: BaseDataBindingHolder<ItemWelfareTaskLayoutBinding>, item: WelfareBean.TaskBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            model = item
            // Applies the model binding now rather than on the next frame, so a recycled row shows
            // this item's values at once.
            executePendingBindings()

            val status = item.isFinish
            val max = item.max
            GlideLoadUtils.getInstance().glideLoadNoTarg(activity, item.icon, this.imgWelfareTaskCover, R.mipmap.ic_tv_clys)
            this.tvWelfareTaskIntegral.text = activity.getString(R.string.str_integralX, item.point)
            this.tvWelfareTaskStatus.text = statusArrText[status]
            this.tvWelfareTaskStatus.setTextColor(ContextCompat.getColor(activity, statusArrTextColor[status]))
            this.tvWelfareTaskStatus.background = ContextCompat.getDrawable(activity, statusArrTextBg[status])
            // INVISIBLE keeps the label's space in the row; for example, max 0 hides it, and max 3
            // shows it with text formatted from 3.
            this.tvWelfareTaskMax.visibility = if (max > 0) View.VISIBLE else View.INVISIBLE
            if (max > 0) this.tvWelfareTaskMax.text = activity.getString(R.string.str_mrsxscX, max)
            // Runs on every bind because rows are recycled and must act on the current item.
            taskControl.initClick(this, item)
        }
    }
}
