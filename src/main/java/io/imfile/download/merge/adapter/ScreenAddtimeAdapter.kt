/*
 * Keeps single choice across a list of radio buttons, one per option string. Binding checks only
 * the row whose position equals selectPosition and remembers its button in lastRb. A click stores
 * the row's position and unchecks the button checked before it.
 */
package io.imfile.download.merge.adapter

import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import io.imfile.download.R
import io.imfile.download.databinding.NewItemScreenAddtimeLayouBinding
import io.imfile.download.ui.newui.utils.AppContext

class ScreenAddtimeAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<NewItemScreenAddtimeLayouBinding>>(R.layout.new_item_screen_addtime_layou) {

    /**
     * Starts from the stored "taskAddTime" value, or 0 when none is stored. Clicks change it only
     * in memory here.
     */
    var selectPosition = AppContext.getInstance().appPreferencesHelper.getIntValue("taskAddTime", 0)

    /**
     * Set only when the row at selectPosition is bound. switchRb reads it, so that row must have
     * been bound before any click.
     */
    private lateinit var lastRb: RadioButton

    override fun convert(
        holder: BaseDataBindingHolder<NewItemScreenAddtimeLayouBinding>,
        item: String
    ) {
        val dataBinding = holder.dataBinding
        // Captured at bind time; the click listener below uses this value, not the row's position
        // at click time.
        val position = holder.adapterPosition
        if (dataBinding != null) {
            dataBinding.rbScreenAddTime.isChecked = if (position == selectPosition) {
                lastRb = dataBinding.rbScreenAddTime
                true
            } else {
                false
            }

            dataBinding.rbScreenAddTime.text = item
            dataBinding.rbScreenAddTime.setOnClickListener {
                selectPosition = position
                switchRb(dataBinding.rbScreenAddTime)
            }
        }
    }

    private fun switchRb(rb: RadioButton) {
        // Clicking the already checked button changes nothing. Clicking another one unchecks the
        // previous button here, so only one stays checked.
        if (rb != lastRb) {
            lastRb.isChecked = false
            lastRb = rb
        }
    }
}
