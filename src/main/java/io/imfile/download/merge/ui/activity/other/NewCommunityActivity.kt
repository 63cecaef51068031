/*
 * Lists community entries in a RecyclerView. It shows a loading indicator and asks PublicVM for
 * community info. The indicator is hidden when a list arrives on liveCommunity or when a status
 * arrives on liveStatus, whose message is shown as a toast.
 */
package io.imfile.download.merge.ui.activity.other

import androidx.recyclerview.widget.LinearLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.ActNewCommunityLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.merge.adapter.other.CommunityAdapter
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.vm.PublicVM

class NewCommunityActivity: BaseActivity<ActNewCommunityLayoutBinding, PublicVM>(R.layout.act_new_community_layout, 0) {
    override fun onChanged(t: Any?) {}
    override fun getViewModel() = PublicVM()

    private lateinit var mAdapter: CommunityAdapter

    override fun initData() {
        viewDataBinding.rvCommunity.layoutManager = LinearLayoutManager(this)

        mAdapter = CommunityAdapter(this)
        viewDataBinding.rvCommunity.adapter = mAdapter

        // Both observers are registered before the request so neither outcome is missed.
        viewModel.liveStatus.observe(this) {
            loadingDismiss()
            CommonUtil.showToast(this, it?.msg)
        }

        viewModel.liveCommunity.observe(this) {
            loadingDismiss()
            mAdapter.setList(it)
        }

        loadingShow()
        viewModel.getCommunityInfo()
    }
}
