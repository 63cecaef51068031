/*
 * Shows one row per CoinDetailsBean with its ymd date, and adds one child line for each sub entry,
 * with the entry's tag as title and its amount after an "IFT" prefix.
 */
package io.imfile.download.merge.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import io.imfile.download.R
import io.imfile.download.databinding.ItemCoinLayoutStyle1Binding
import io.imfile.download.merge.bean.CoinDetailsBean

class MyCoinAdapter : BaseQuickAdapter<CoinDetailsBean, BaseDataBindingHolder<ItemCoinLayoutStyle1Binding>>(R.layout.item_coin_layout_style_1) {

    override fun convert(holder: BaseDataBindingHolder<ItemCoinLayoutStyle1Binding>, item: CoinDetailsBean) {
        val binding = holder.dataBinding ?: return
        binding.tvTime.text = "${item.ymd}"
        // Clears children left over from this recycled row's earlier item.
        binding.llCoinItem.removeAllViews()

        item.sub.forEach {
            val view = View.inflate(context, R.layout.item_coin_child_layout_style_1, null)
            view.findViewById<TextView>(R.id.tv_coin_title).text = "${it.tag}"
            // Only amounts above zero get a "+": 5 gives "IFT+5", 0 gives "IFT0", and -3 gives
            // "IFT-3" through the number's own minus sign.
            view.findViewById<TextView>(R.id.tv_coin_num).text = if (it.amount > 0) {
                "IFT+${it.amount}"
            } else {
                "IFT${it.amount}"
            }


            binding.llCoinItem.addView(view)
        }
    }

}
