/*
 * Shows the id of the ViewPageBean passed in the fragment arguments under the key "vpBean" in one
 * text view. It ignores every view model update.
 */
package io.imfile.download.merge.ui.fragment

import io.imfile.download.R
import io.imfile.download.databinding.Fragment0Binding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.merge.bean.ViewPageBean
import io.imfile.download.merge.vm.PublicVM

class Fragment0 : BaseFragment<Fragment0Binding, PublicVM>(R.layout.fragment_0, 0) {

    private lateinit var vpBean: ViewPageBean
    override fun initData() {
        super.initData()
        if (arguments != null) {
            // The cast throws if the arguments exist but hold no ViewPageBean under "vpBean".
            val bean = requireArguments().getSerializable("vpBean") as ViewPageBean
            bean.let {
                vpBean = it
                viewDataBinding.tvFragment.text = vpBean.id
            }
        }

    }

    override fun onChanged(t: Any?) {

    }

    override fun getViewModel(): PublicVM {
        return PublicVM()
    }
}
