package io.imfile.download.ui.settings

import java.io.Serializable

/** Which settings section PreferenceActivity shows: the fragment's simple class name, and its title. */
data class PreferenceActivityConfig(val fragment: String, val title: String) : Serializable
