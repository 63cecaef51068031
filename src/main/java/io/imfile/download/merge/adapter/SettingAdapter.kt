/*
 * Shows the settings menu, one row per title string, and acts on a click according to the row's
 * position. Positions 0 to 7 open PreferenceActivity with a config naming a preference fragment
 * class and the row title. Position 8 opens AbountUsActivity, and 9 shows the log-out popup or the
 * exit popup depending on whether a "userToken" is stored. Position 10 shows the exit popup, and
 * any other position does nothing. The order of the item list must therefore match the order of
 * the when branches.
 */
package io.imfile.download.merge.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.takisoft.preferencex.PreferenceFragmentCompat

import io.imfile.download.R
import io.imfile.download.databinding.NewItemSettingLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.ui.activity.other.AbountUsActivity
import io.imfile.download.ui.newui.utils.KVUtils
import io.imfile.download.ui.settings.PreferenceActivity
import io.imfile.download.ui.settings.PreferenceActivityConfig
import io.imfile.download.ui.settings.sections.AppearanceSettingsFragment
import io.imfile.download.ui.settings.sections.BehaviorSettingsFragment
import io.imfile.download.ui.settings.sections.FeedSettingsFragment
import io.imfile.download.ui.settings.sections.LimitationsSettingsFragment
import io.imfile.download.ui.settings.sections.NetworkSettingsFragment
import io.imfile.download.ui.settings.sections.SchedulingSettingsFragment
import io.imfile.download.ui.settings.sections.StorageSettingsFragment
import io.imfile.download.ui.settings.sections.StreamingSettingsFragment

/**
 * Rows 9 and 10 cast this activity to AppCompatActivity, so it must be one, or those clicks throw
 * ClassCastException.
 */
class SettingAdapter(val activity: Activity) : BaseQuickAdapter<String, BaseDataBindingHolder<NewItemSettingLayoutBinding>>(R.layout.new_item_setting_layout) {


    override fun convert(
        holder: BaseDataBindingHolder<NewItemSettingLayoutBinding>,
        item: String
    ) {
        val dataBinding = holder.dataBinding
        // Captured at bind time and used as the menu key, so reordering or inserting items changes
        // which screen each title opens unless the when below is updated too.
        val position = holder.adapterPosition
        if (dataBinding != null) {
            dataBinding.tvItemSetting.text = item

            dataBinding.root.setOnClickListener {
                when (position) {
                    0 -> {
                        // The tapped item's own string goes along as the title of the screen it
                        // opens.
                        startActivity(AppearanceSettingsFragment::class.java, item)
                    }
                    1 -> {
                        startActivity(BehaviorSettingsFragment::class.java, item)
                    }
                    2 -> {
                        startActivity(NetworkSettingsFragment::class.java, item)
                    }
                    3 -> {
                        startActivity(StorageSettingsFragment::class.java, item)
                    }
                    4 -> {
                        startActivity(LimitationsSettingsFragment::class.java, item)
                    }
                    5 -> {
                        startActivity(SchedulingSettingsFragment::class.java, item)
                    }
                    6 -> {
                        startActivity(FeedSettingsFragment::class.java, item)
                    }
                    7 -> {
                        startActivity(StreamingSettingsFragment::class.java, item)
                    }
                    8 -> {
                        // About is a separate activity and does not go through PreferenceActivity.
                        val intent = Intent(activity, AbountUsActivity::class.java)
                        activity.startActivity(intent)
                    }
                    // A missing token reads as "" through the default, so it counts as logged out.
                    9 -> {
                        // Logged-in users get the log-out popup, others the exit popup
                        if (!TextUtils.isEmpty(
                                KVUtils.getString(
                                    "userToken",
                                    ""
                                )
                            )
                        ) {
                            Controls.getPopControl(activity as AppCompatActivity).createLogOut()
                        }else{
                            Controls.getPopControl(activity as AppCompatActivity).createExitPop()
                        }
                    }
                    // Shows the exit popup whatever the login state.
                    10 -> {
                        Controls.getPopControl(activity as AppCompatActivity).createExitPop()
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Generic helper: the bound limits it to PreferenceFragmentCompat subclasses, and only the
     * class's simple name, such as "StorageSettingsFragment", goes into the config along with the
     * title.
     */
    private fun <F : PreferenceFragmentCompat> startActivity(
        frgmentClass: Class<F>, title: String
    ) {
        val intent = Intent(activity, PreferenceActivity::class.java)
        // For this putExtra overload to compile, PreferenceActivityConfig must be Serializable or
        // Parcelable, and it travels under the "config" key.
        intent.putExtra(
            "config",
            PreferenceActivityConfig(frgmentClass.simpleName, title)
        )
        activity.startActivity(intent)
    }
}
