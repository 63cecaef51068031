/*
 * Shows the save folder as an editable text preference and passes a changed path to the BT engine.
 * The shown text is refilled from Controls.getSaveDirPath each time the screen is built.
 */
package io.imfile.download.ui.settings.sections

import android.content.Context
import android.os.Bundle
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceManager
import com.takisoft.preferencex.PreferenceFragmentCompat
import io.imfile.download.R
import io.imfile.download.core.TorrentEngine
import io.imfile.download.emule.control.Controls

/** Storage: the folder downloads to the phone are saved in (Aria and the BT engine). */
class StorageSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_storage, rootKey)
        val pref = findPreference<EditTextPreference>(KEY_SAVE_PATH)!!
        // The trailing slash is cut here so the shown path matches the form the change listener
        // stores.
        pref.text = Controls.getSaveDirPath(requireContext()).trimEnd('/')
        pref.summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
        pref.setOnPreferenceChangeListener { _, value ->
            val path = value.toString().trim().trimEnd('/')
            if (path.isEmpty()) return@setOnPreferenceChangeListener false
            TorrentEngine.getInstance(requireContext()).setDownloadPath(path)
            true
        }
    }

    companion object {
        const val KEY_SAVE_PATH = "pref_key_save_path"

        /** The folder chosen here, or null while none is. */
        fun savePath(context: Context): String? =
            PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_SAVE_PATH, null)
    }
}
