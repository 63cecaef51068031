/*
 * A fragment bound to the add-task layout with a fresh PublicVM; setup only runs the base
 * initData, and onChanged ignores every value.
 */
package io.imfile.download.merge.ui.fragment

import io.imfile.download.R
import io.imfile.download.databinding.NewFragmentAddtaskLayoutBinding
import io.imfile.download.emule.base.BaseFragment
import io.imfile.download.merge.vm.PublicVM

class AddTaskFragment :
    BaseFragment<NewFragmentAddtaskLayoutBinding, PublicVM>(R.layout.new_fragment_addtask_layout, 0) {


    override fun getViewModel() = PublicVM()

    override fun initData() {
        super.initData()

    }

    override fun onChanged(t: Any?) {

    }
}
