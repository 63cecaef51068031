/*
 * Shows one row per CoinDetailsBean with its ymd date, and fills the row's llCoinItem container
 * with one inflated child view for each entry in sub, giving that entry's tag and amount. Tapping
 * the date text opens MyCoinMxActivity.
 */
package io.imfile.download.merge.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import io.imfile.download.R
import io.imfile.download.databinding.ItemCoinInviteLayoutStyle1Binding
import io.imfile.download.merge.bean.CoinDetailsBean
import io.imfile.download.merge.ui.activity.coin.coinmx.MyCoinMxActivity

class CoinMxInviteAdapter : BaseQuickAdapter<CoinDetailsBean, BaseDataBindingHolder<ItemCoinInviteLayoutStyle1Binding>>(
    R.layout.item_coin_invite_layout_style_1
) {

    override fun convert(holder: BaseDataBindingHolder<ItemCoinInviteLayoutStyle1Binding>, item: CoinDetailsBean) {
        val binding = holder.dataBinding ?: return
        binding.tvTime.text = "${item.ymd}"
        // Row views are recycled, so children from the item bound earlier are cleared first;
        // without this, the old entries would stay and new ones would pile up below them.
        binding.llCoinItem.removeAllViews()

        item.sub.forEach {
            val view = View.inflate(context, R.layout.item_coin_invite_child_layout_style_1, null)
            view.findViewById<TextView>(R.id.tv_qb_address).text = "${it.tag}"
            // The "IFT+" prefix is added whatever the sign, so an amount of 3 shows as "IFT+3".
            view.findViewById<TextView>(R.id.tv_coin_num).text = "IFT+${it.amount}"
            binding.llCoinItem.addView(view)
        }

        binding.tvTime.setOnClickListener {
            val intent = Intent(context, MyCoinMxActivity::class.java)
            context.startActivity(intent)
        }
    }

}
