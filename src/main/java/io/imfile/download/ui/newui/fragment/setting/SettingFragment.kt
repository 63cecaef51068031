/*
 * Binds the setting layout to a new SettingViewModel; onChanged is empty, so every observed value
 * is ignored.
 */
package io.imfile.download.ui.newui.fragment.setting

import io.imfile.download.R
import io.imfile.download.databinding.FragmentSettingLayoutBinding
import io.imfile.download.emule.base.BaseFragment

class SettingFragment : BaseFragment<FragmentSettingLayoutBinding, SettingViewModel>(R.layout.fragment_setting_layout, 0) {
    override fun getViewModel() = SettingViewModel()
    override fun onChanged(t: Any?) {

    }
}
