package io.imfile.download.ui.settings.sections

import android.os.Bundle
import com.takisoft.preferencex.PreferenceFragmentCompat
import io.imfile.download.R

/** The appearance settings section. Nothing in the app reads a appearance setting yet, so its screen is empty. */
class AppearanceSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_empty, rootKey)
    }
}
