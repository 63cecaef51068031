package io.imfile.download.ui.settings.sections

import android.os.Bundle
import com.takisoft.preferencex.PreferenceFragmentCompat
import io.imfile.download.R

/** The behavior settings section. Nothing in the app reads a behavior setting yet, so its screen is empty. */
class BehaviorSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_empty, rootKey)
    }
}
