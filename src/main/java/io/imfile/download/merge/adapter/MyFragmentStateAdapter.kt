package io.imfile.download.merge.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages through the given fragments endlessly, wrapping around the list.
 */
class MyFragmentStateAdapter(fragmentActivity: FragmentActivity, private val list: List<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        // list must not be empty, since position % 0 throws ArithmeticException. With 3 fragments,
        // position 7 maps to index 1.
        val fragment = list[position % list.size]
        // A page needs its own instance, so a listed fragment already in use is copied from its
        // class and arguments.
        return if (!fragment.isAdded) fragment else fragment.javaClass.newInstance().apply { arguments = fragment.arguments }
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
