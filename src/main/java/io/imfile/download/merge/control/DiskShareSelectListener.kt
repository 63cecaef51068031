/*
 * Applies a choice from a share-options picker to the share popup. type 0 sets the validity
 * option, and any other type sets the privacy option. Each choice is written into a Ref the caller
 * reads later.
 */
package io.imfile.download.merge.control

import io.imfile.download.R
import io.imfile.download.databinding.PopDiskShareLayoutBinding

import kotlin.jvm.internal.Ref

class DiskShareSelectListener internal constructor(private val validityDate: Ref.IntRef, private val viewDataBinding: PopDiskShareLayoutBinding, private val control: PopControl, private val isPrivate: Ref.IntRef, private val randomAlphanumeric: String?) : PopControl.DiskSelectBackListener {
    override fun onDiskSelectBackListener(type: Int, index: Int) {
        if (type == 0) {
            validityDate.element = index
            // Index 0 means one day and 1 means seven days. Any other index, such as 2, is shown
            // as permanent.
            viewDataBinding!!.tvDiskShareEffective.text = control.activity!!.getString(when (index) {
                0 -> R.string.str_validFor1day
                1 -> R.string.str_validFor7day
                else -> R.string.str_permanent
            })
        } else {
            isPrivate.element = index
            // Index 0 shows "no". Any other index shows the random string passed in at
            // construction.
            viewDataBinding!!.tvDiskShareIsPrivate.text = if (index == 0) control.activity!!.getString(R.string.str_no) else randomAlphanumeric
        }
    }
}
