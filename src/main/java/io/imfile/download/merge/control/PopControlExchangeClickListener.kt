/*
 * Turns a click on an exchange-card view into a call to PopControl.handleExchangeClick. The two
 * shared IntRef counters, the index, the binding, the control and the start and end values are
 * fixed at construction, and each click forwards them together with the clicked view.
 */
package io.imfile.download.merge.control

import android.view.View
import io.imfile.download.databinding.PopExchangecardLayoutBinding
import kotlin.jvm.internal.Ref

class PopControlExchangeClickListener(
    private val firstRef: Ref.IntRef,
    private val secondRef: Ref.IntRef,
    private val index: Int,
    private val binding: PopExchangecardLayoutBinding,
    private val control: PopControl,
    private val startValue: Int,
    private val endValue: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        PopControl.handleExchangeClick(
            firstRef,
            secondRef,
            index,
            binding,
            control,
            startValue,
            endValue,
            view
        )
    }
}
