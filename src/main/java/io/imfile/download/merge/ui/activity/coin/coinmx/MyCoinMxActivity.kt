package io.imfile.download.merge.ui.activity.coin.coinmx

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.imfile.download.R
import io.imfile.download.databinding.ActivityMyCoinMxLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.merge.adapter.MyFragmentStateAdapter
import io.imfile.download.merge.ui.activity.coin.coinmx.inviterecord.FragmentCoinInvite
import io.imfile.download.merge.ui.activity.coin.coinmx.mycoinrecord.FragmentCoinRecord

/**
 * The coin records: speed-card records (FragmentCoinRecord) and invite records (FragmentCoinInvite),
 * one tab each.
 */
class MyCoinMxActivity : BaseActivity<ActivityMyCoinMxLayoutBinding, MyCoinMxViewModel>(
    R.layout.activity_my_coin_mx_layout, 0
) {
    override fun getViewModel() = MyCoinMxViewModel()

    override fun onChanged(t: Any?) {}

    override fun initData() {
        val pages = listOf(FragmentCoinRecord(), FragmentCoinInvite())
        val tabs = viewDataBinding.tabLayout
        tabs.addTab(tabs.newTab().setText(R.string.str_cardRecords))
        tabs.addTab(tabs.newTab().setText(R.string.str_inviteRecords))
        viewDataBinding.viewPager.adapter = MyFragmentStateAdapter(this, pages)
        // The tabs drive the pager: a swipe would page on into the endless adapter's repeats.
        viewDataBinding.viewPager.isUserInputEnabled = false
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val current = viewDataBinding.viewPager.currentItem
                if (current % pages.size != tab.position) {
                    // A jump, not a smooth scroll: scrolling lays out the page beyond, which the
                    // endless adapter fills with a fragment already shown.
                    viewDataBinding.viewPager.setCurrentItem(current - current % pages.size + tab.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabs.getTabAt(position % pages.size)?.select()
            }
        })
    }
}
