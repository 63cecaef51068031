/*
 * Runs a five-tab bottom navigation bar for the main activity, pairing each tab index with a
 * fragment, an icon pair and a label. Taps arrive through bottomClick or onNavListener and both go
 * to switchBottom. That method updates the status bar, icons and label colours, then asks
 * switchFragment to show the matching fragment. Fragments are added to the container only on their
 * first visit and are hidden or shown afterwards, with loadFragments recording which ones have
 * already been added.
 */
package io.imfile.download.merge.control

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.imfile.download.R
import io.imfile.download.databinding.NewActMainLayoutBinding
import io.imfile.download.merge.listener.NavListener
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.merge.ui.fragment.CloudDiskFragment
import io.imfile.download.merge.ui.fragment.DigFragment
import io.imfile.download.merge.ui.fragment.HomeFragment
import io.imfile.download.merge.ui.fragment.NewSettingFragment
import io.imfile.download.ui.newui.activity.tasklist.TaskListFragment
import io.imfile.download.ui.newui.utils.ChangeMessage
import io.imfile.download.ui.newui.utils.StatusBarUtil
import org.greenrobot.eventbus.EventBus

class NavigationControl(
    private val activity: NewMainActivity,
    private val view: NewActMainLayoutBinding,
    private val initPosition: Int
) : NavListener {

    /**
     * Index i in this array, imgBottomSelectnot, bttomArrImgView, bottomArrTV and fragments all
     * refer to the same tab, so all five must keep the same order.
     */
    private val imgBottomSelected = intArrayOf(
        R.drawable.ic_bottom_01,
        R.drawable.ic_bottom_11,
        R.drawable.ic_bottom_21,
        R.drawable.ic_bottom_31,
        R.drawable.ic_bottom_41
    )
    private val imgBottomSelectnot = intArrayOf(
        R.drawable.ic_bottom_00,
        R.drawable.ic_bottom_10,
        R.drawable.ic_bottom_20,
        R.drawable.ic_bottom_30,
        R.drawable.ic_bottom_40
    )
    private lateinit var bttomArrImgView: ArrayList<ImageView>
    private lateinit var bottomArrTV: ArrayList<TextView>
    /**
     * Starts at 0, so with initPosition 0 the first switchBottom sees no change and only sets the
     * selected icon.
     */
    private var lastBottomIndex: Int = 0

    /**
     * Fragments already added to the fl_main container; a fragment in this list is shown again
     * rather than added a second time.
     */
    private val loadFragments = ArrayList<Fragment>()
    private val fragments = ArrayList<Fragment>()

    /**
     * fragment1
     */
    private val homeFragment = HomeFragment(this)

    /**
     * fragment2
     */
    private val cloudDiskFragment = CloudDiskFragment()

    /**
     * fragment5
     */
    val settingFragment = NewSettingFragment()

    /**
     * fragment3
     */
    private val digFragment = DigFragment(this)

    /**
     * This block follows the fragment properties, and Kotlin runs initializers in declaration
     * order, so all four fragments exist before initBottom reads them.
     */
    init {
        initView()
    }

    private fun initView() {

        bttomArrImgView = arrayListOf(
            view.lsImgBottom00,
            view.lsImgBottom01,
            view.lsImgBottom02,
            view.lsImgBottom03,
            view.lsImgBottom04
        )
        bottomArrTV = arrayListOf(
            view.lsTvBottom00,
            view.lsTvBottom01,
            view.lsTvBottom02,
            view.lsTvBottom03,
            view.lsTvBottom04
        )
        initBottom()
    }

    private fun initBottom() {
        fragments.add(homeFragment)
        fragments.add(cloudDiskFragment)
        fragments.add(digFragment)
        fragments.add(TaskListFragment())
        fragments.add(settingFragment)

        // With initPosition 3, switchFragment adds fragment 3. switchBottom(3) then sees
        // lastBottomIndex 0, resets tab 0's icon and label, and re-shows fragment 3 through
        // reSetFragment.
        switchFragment(fragments[initPosition])
        switchBottom(initPosition)
    }

    /**
     * Home and Dig fragments receive this control as their NavListener, so they can change tabs
     * without touching the view.
     */
    override fun onNavListener(position: Int) {
        switchBottom(position)
    }

    fun bottomClick(v: View) {
        // Only the five tab container ids respond; any other id is ignored.
        when (v.id) {
            R.id.ls_bottom_00 -> {
                switchBottom(0)
            }
            R.id.ls_bottom_01 -> {
                switchBottom(1)
            }
            R.id.ls_bottom_02 -> {
                switchBottom(2)
            }
            R.id.ls_bottom_03 -> {
                switchBottom(3)
            }
            R.id.ls_bottom_04 -> {
                switchBottom(4)
            }
        }
    }

    fun switchBottom(position: Int) {
        if (position == 2) {
            StatusBarUtil.setStatusColor(activity, true, false, R.color.transparent)
        } else {
            StatusBarUtil.setStatusColor(activity, true, true, R.color.colorWhite)
        }

        // This event is posted on every selection of tab 3, including when it is already selected.
        if (position == 3) {
            EventBus.getDefault().post(ChangeMessage("changeFile"))
        }

        bttomArrImgView[position]!!.setImageResource(imgBottomSelected[position])
        // Re-selecting the current tab only refreshes its icon; label colours and the shown
        // fragment stay as they are.
        if (lastBottomIndex != position) {
            bottomArrTV[position].setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.color297FFF
                )
            )
            if (lastBottomIndex != -1) {
                bttomArrImgView[lastBottomIndex]!!.setImageResource(imgBottomSelectnot[lastBottomIndex])
                bottomArrTV[lastBottomIndex].setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.color47
                    )
                )
            }
            switchFragment(fragments[position])
            lastBottomIndex = position
        }
    }

    /**
     * 切换fragment
     */
    private fun switchFragment(fragment: Fragment) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (loadFragments.contains(fragment)) {
            // Already-loaded fragments are handled by reSetFragment, which opens and commits its
            // own transaction.
            reSetFragment(fragment)
        } else {
            for (loadFragment in loadFragments) {
                transaction?.hide(loadFragment)
            }
            // A new fragment is added on top after every loaded one is hidden, and then recorded
            // as loaded.
            transaction?.add(R.id.fl_main, fragment)?.commit()
            loadFragments.add(fragment)
        }
    }

    /**
     * 显示点击的fragment,隐藏其它正在显示的fragment
     */
    private fun reSetFragment(fragment: Fragment) {

        val transaction = activity.supportFragmentManager.beginTransaction()
        for (loadFragment in loadFragments) {
            transaction?.hide(loadFragment)
        }

        transaction?.show(fragment)
        // The fragment's onResume is called directly each time it is shown again, in addition to
        // the transaction.
        fragment.onResume()
        transaction?.commit()
    }
}
