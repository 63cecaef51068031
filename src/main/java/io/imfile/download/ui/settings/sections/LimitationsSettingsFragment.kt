/*
 * Edits two limits of the Aria HTTP engine as numeric text preferences and passes each accepted
 * value straight to Controls.ariaControl. apply sends the stored values at app start. Both the
 * change listener and apply ignore text that is not a whole number, and also a task count below 1.
 */
package io.imfile.download.ui.settings.sections

import android.content.Context
import android.os.Bundle
import android.text.InputType
import androidx.preference.EditTextPreference
import androidx.preference.PreferenceManager
import com.takisoft.preferencex.PreferenceFragmentCompat
import io.imfile.download.R
import io.imfile.download.emule.control.Controls

/** Limitations: the HTTP engine's (Aria's) download speed limit and its number of tasks at once. */
class LimitationsSettingsFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.pref_limitations, rootKey)
        for (key in arrayOf(KEY_MAX_SPEED, KEY_MAX_TASKS)) {
            val pref = findPreference<EditTextPreference>(key)!!
            pref.summaryProvider = EditTextPreference.SimpleSummaryProvider.getInstance()
            pref.setOnBindEditTextListener { it.inputType = InputType.TYPE_CLASS_NUMBER }
            // Returning false rejects the edit, so the stored text stays as it was. For example,
            // "abc" or "0" as the task count is rejected, while "0" as the speed is passed to
            // setMaxSpeed unchanged.
            pref.setOnPreferenceChangeListener { _, value ->
                val number = value.toString().toIntOrNull() ?: return@setOnPreferenceChangeListener false
                if (key == KEY_MAX_SPEED) Controls.ariaControl.setMaxSpeed(requireContext(), number)
                else if (number > 0) Controls.ariaControl.setMaxTaskNum(requireContext(), number)
                else return@setOnPreferenceChangeListener false
                true
            }
        }
    }

    companion object {
        const val KEY_MAX_SPEED = "pref_key_max_download_speed"
        const val KEY_MAX_TASKS = "pref_key_max_active_downloads"

        /** Applies the stored limits to the HTTP engine (at app start). */
        fun apply(context: Context) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            prefs.getString(KEY_MAX_SPEED, null)?.toIntOrNull()?.let { Controls.ariaControl.setMaxSpeed(context, it) }
            // takeIf follows the listener's rule, so a stored task count below 1 is skipped.
            prefs.getString(KEY_MAX_TASKS, null)?.toIntOrNull()?.takeIf { it > 0 }
                ?.let { Controls.ariaControl.setMaxTaskNum(context, it) }
        }
    }
}
