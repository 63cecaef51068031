/*
 * Keeps single choice across a list of sort options, each a radio button with a right-side icon
 * that shows the sort direction. selectPosition marks the chosen row and selectI picks its icon
 * from sortDrawable, and both start from stored preferences. Binding gives the chosen row icon
 * selectI and every other row icon 0. Clicking a new row chooses it with icon 1 and resets the old
 * one. Clicking the chosen row again switches selectI between 1 and 2.
 */
package io.imfile.download.merge.adapter

import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import io.imfile.download.R
import io.imfile.download.databinding.NewItemScreenSortLayouBinding
import io.imfile.download.ui.newui.utils.AppContext

class ScreenSortAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<NewItemScreenSortLayouBinding>>(R.layout.new_item_screen_sort_layou) {

    /**
     * Index into sortDrawable, so it must stay within 0..2. It defaults to 2 when nothing is
     * stored, and switchRb only ever sets it to 1 or 2.
     */
    var selectI = AppContext.getInstance().appPreferencesHelper.getIntValue("taskSortMode", 2)
    var selectPosition = AppContext.getInstance().appPreferencesHelper.getIntValue("taskSortPosition", 0)

    private val sortDrawable = arrayOf(R.mipmap.ic_sort_0, R.mipmap.ic_sort_1, R.mipmap.ic_sort_2)

    /**
     * Null until the chosen row is bound. While it is null, a click takes the toggle branch in
     * switchRb, so no earlier button gets unchecked.
     */
    private var lastRb: RadioButton? = null

    override fun convert(
        holder: BaseDataBindingHolder<NewItemScreenSortLayouBinding>,
        item: String
    ) {
        val dataBinding = holder.dataBinding
        val position = holder.adapterPosition
        if (dataBinding != null) {
            dataBinding.rbScreenSort.isChecked = if (position == selectPosition) {
                setSortDrawable(dataBinding.rbScreenSort, selectI)
                lastRb = dataBinding.rbScreenSort
                true
            } else {
                setSortDrawable(dataBinding.rbScreenSort, 0)
                false
            }

            dataBinding.rbScreenSort.text = item
            dataBinding.rbScreenSort.setOnClickListener {
                selectPosition = position
                switchRb(dataBinding.rbScreenSort)
            }
        }
    }

    private fun switchRb(rb: RadioButton) {
        // A different row was clicked: its direction starts at 1, and the old row is unchecked and
        // its icon set back to 0.
        if (lastRb != null && rb != lastRb) {
            selectI = 1
            setSortDrawable(rb, 1)
            lastRb?.isChecked = false
            setSortDrawable(lastRb!!, 0)
            lastRb = rb
        } else {
            // Clicking the selected item again toggles the sort direction
            selectI = if (selectI == 2) 1 else 2
            // Toggle trace: selectI 2 becomes 1, 1 becomes 2, and 0 becomes 2.
            setSortDrawable(rb, selectI)
            lastRb = rb
        }
    }

    private fun setSortDrawable(rb: RadioButton, i: Int) {
        // Any i outside 0..2 throws ArrayIndexOutOfBoundsException here.
        val drawable = ContextCompat.getDrawable(context, sortDrawable[i])
        // Puts the icon on the right end of the button, sized to the drawable's own bounds.
        rb.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null,
        )
    }
}
