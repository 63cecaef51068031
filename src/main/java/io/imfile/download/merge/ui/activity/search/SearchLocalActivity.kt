/*
 * The screen for searching local content: initData creates a SearchLocalControl over the binding,
 * view clicks and onStop are passed to it, and the close text just finishes the activity.
 */
package io.imfile.download.merge.ui.activity.search

import android.view.View
import io.imfile.download.R
import io.imfile.download.databinding.ActSerchaLocalLayoutBinding
import io.imfile.download.emule.base.BaseActivity
import io.imfile.download.merge.control.search.SearchLocalControl
import io.imfile.download.merge.vm.PublicVM

class SearchLocalActivity : BaseActivity<
        ActSerchaLocalLayoutBinding,
        PublicVM>(
    R.layout.act_sercha_local_layout,
    0
) {

    private lateinit var control: SearchLocalControl

    override fun getViewModel(): PublicVM =
        PublicVM()

    override fun onChanged(t: Any?) {
    }

    override fun initData() {
        // A new control is built on each initData call, with no check for an existing one.
        control = SearchLocalControl(this, viewDataBinding)
        viewDataBinding.tvSearchLocalClose.setOnClickListener {
            finish()
        }
    }

    fun onClick(v: View) {
        control.onClick(v)
    }

    override fun onStop() {
        super.onStop()
        // The stop is passed on after the platform's onStop has run.
        control.onStop()
    }
}
