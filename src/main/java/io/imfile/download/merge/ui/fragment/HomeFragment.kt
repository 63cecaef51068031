/*
 * Builds the home screen: a two-column grid of TV entries from the view model, header search and
 * add-task actions, a banner that asks the host to navigate, and a community entry. initData
 * registers each observer before the matching load call, so the results reach the views. The
 * welfare-task line is recomputed in every onStart from shared WConstant state.
 */
package io.imfile.download.merge.ui.fragment

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import io.imfile.download.R
import io.imfile.download.databinding.NewFragmentHomeLayoutBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.adapter.TvListAdapter
import io.imfile.download.merge.listener.NavListener
import io.imfile.download.merge.ui.activity.PublicX5WebViewActivity
import io.imfile.download.merge.ui.activity.other.NewCommunityActivity
import io.imfile.download.merge.ui.activity.search.NewSearchActivity
import io.imfile.download.merge.utils.CommonUtil
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.PublicVM

class HomeFragment(var navListener: NavListener? = null) :
    BaseFragment<NewFragmentHomeLayoutBinding, PublicVM>(R.layout.new_fragment_home_layout, 0) {

    private lateinit var myAdapter: TvListAdapter
    override fun getViewModel(): PublicVM {
        return PublicVM()
    }


    override fun initData() {
        super.initData()
        // Items fill two columns left to right, so five entries take three rows.
        viewDataBinding.rvHome.layoutManager = GridLayoutManager(context, 2)
        myAdapter = TvListAdapter(requireActivity())
        viewDataBinding.rvHome.adapter = myAdapter

        // The observer is registered before getTvList runs, so the loaded list is not missed; a
        // null value passes null to setNewInstance.
        viewModel.liveTvList.observe(this) {
            myAdapter.setNewInstance(it?.toMutableList())
        }
        viewModel.getTvList()

        initClick()
        initCommunity()
    }

    private fun initClick() {
        viewDataBinding.imgBanner.setOnClickListener {
            // The value 2 is passed as it stands; what it selects is decided by the NavListener
            // implementation, and a null listener makes the tap do nothing.
            navListener?.onNavListener(2)
        }
        viewDataBinding.inHeader.edtHomeSearch.setOnClickListener {
            startActivity(NewSearchActivity::class.java)
        }
        viewDataBinding.inHeader.imgAddTask.setOnClickListener {
            // The cast fails if the fragment is hosted outside an AppCompatActivity.
            Controls.getPopControl(activity as AppCompatActivity).createAddDownTaskPop()
        }
        viewDataBinding.tvHomeTwitter.setOnClickListener {
            // Without a suitable app installed, the page opens in the in-app web view
            if (!CommonUtil.checkApkExist(requireContext(), "com.twitter.android") && !CommonUtil.checkApkExist(requireContext(), "com.q01.zhijiantimecalc.tool")) {
                val intent = Intent(requireContext(), PublicX5WebViewActivity::class.java)
                intent.putExtra("webUrl", "https://twitter.com/example_account")
                intent.putExtra(
                    "webTitle",
                    getString(R.string.str_twitter)
                )
                startActivity(intent)
            } else {
                CommonUtil.openWebUrl(requireActivity(), "https://twitter.com/example_account")
            }
        }
    }

    private fun initCommunity() {
        viewModel.liveCommunity.observe(this) {
            // Nothing is hidden on an empty list, so an entry shown by an earlier non-empty result
            // stays visible.
            if (it.isNotEmpty()) {
                viewDataBinding.tvHomeListTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_clys,
                    0,
                    R.mipmap.ic_community,
                    0
                )
                viewDataBinding.tvHomeCommunity.visibility = View.VISIBLE
                viewDataBinding.tvHomeCommunity.setOnClickListener {
                    startActivity(NewCommunityActivity::class.java)
                }
            }
        }
        viewModel.getCommunityInfo()
    }

    override fun onStart() {
        super.onStart()
        initTask()
    }

    private fun initTask() {
        // The line shows only when the tag equals 2 and isFinish is 0; for example, tag 2 with
        // isFinish 1 hides it.
        val showTask = WConstant.welfareTaskTag == 2 && WConstant.welfareTaskItem.isFinish == 0
        if (showTask) {
            viewDataBinding.tvWelfareTaskInfo.text =
                resources.getString(
                    R.string.str_ggclysdXjf,
                    WConstant.welfareTaskItem.point.toString()
                )
        }
        // Visibility is set in both cases, so a task finished since the last start is hidden when
        // the screen returns.
        viewDataBinding.tvWelfareTaskInfo.visibility =
            if (showTask) View.VISIBLE else View.GONE
    }

    override fun onChanged(t: Any?) {

    }
}
