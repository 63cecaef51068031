package io.imfile.download.ui.settings.sections

import android.os.Bundle
import com.takisoft.preferencex.PreferenceFragmentCompat
import io.imfile.download.R

/** The network settings section. Nothing in the app reads a network setting yet, so its screen is empty. */
class NetworkSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_empty, rootKey)
    }
}
