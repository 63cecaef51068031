/*
 * Shows one row per CoinDetailsBean with its ymd date, and adds one child line for each sub entry,
 * holding a quantity text and a signed IFT amount. The quantity text depends on tag_origin: 81
 * uses the disk capacity string with num scaled by diskUnit, and any other value uses the plain
 * count string.
 */
package io.imfile.download.merge.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import io.imfile.download.R
import io.imfile.download.databinding.ItemCoinMxRecordStyle1Binding
import io.imfile.download.merge.bean.CoinDetailsBean

class CoinMxRecordAdapter : BaseQuickAdapter<CoinDetailsBean, BaseDataBindingHolder<ItemCoinMxRecordStyle1Binding>>(R.layout.item_coin_mx_record_style_1)  {

    /**
     * Multiplier for num on tag_origin 81 entries, so num 3 is passed to str_XdiskCapacityX as
     * 300.
     */
    private val diskUnit = 100

    override fun convert(holder: BaseDataBindingHolder<ItemCoinMxRecordStyle1Binding>, item: CoinDetailsBean) {
        val binding = holder.dataBinding ?: return
        binding.tvTime.text = "${item.ymd}"
        // Clears children left by the item this recycled row showed before.
        binding.llCoinItem.removeAllViews()

        item.sub.forEach {
            val recFrom = it.tag_origin
            val view = View.inflate(context, R.layout.item_coin_record_child_layout_style_1, null)

            view.findViewById<TextView>(R.id.tv_card_num).text =
                if (recFrom == 81) {
                    context.getString(R.string.str_XdiskCapacityX, it.num * diskUnit, it.tag)
                } else {
                    context.getString(R.string.str_XzhangX, it.num, it.tag)
                }


            // Zero and positive amounts get an explicit "+", and negatives keep their own minus: 5
            // gives "+5IFT", 0 gives "+0IFT", -2 gives "-2IFT".
            view.findViewById<TextView>(R.id.tv_coin).text = "${if (it.amount >= 0) "+" else ""}${it.amount}IFT"
            binding.llCoinItem.addView(view)
        }
    }

}
