/*
 * Builds a settings screen in code, with no layout file: a title bar on top and, below it, a
 * container that holds the section fragment chosen by name. The "config" extra gives both the
 * title and the fragment's simple class name. sectionOf turns that name into a new fragment, and a
 * missing or unknown name closes the screen.
 */
package io.imfile.download.ui.settings

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.imfile.download.ui.settings.sections.AppearanceSettingsFragment
import io.imfile.download.ui.settings.sections.BehaviorSettingsFragment
import io.imfile.download.ui.settings.sections.FeedSettingsFragment
import io.imfile.download.ui.settings.sections.LimitationsSettingsFragment
import io.imfile.download.ui.settings.sections.NetworkSettingsFragment
import io.imfile.download.ui.settings.sections.SchedulingSettingsFragment
import io.imfile.download.ui.settings.sections.StorageSettingsFragment
import io.imfile.download.ui.settings.sections.StreamingSettingsFragment

/**
 * One settings section, named by the "config" extra (PreferenceActivityConfig): its title on top and
 * the section's preference fragment below.
 */
class PreferenceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast leaves config null when the extra is missing or of another type; the title
        // then shows empty, and the screen finishes further down.
        val config = intent.getSerializableExtra("config") as? PreferenceActivityConfig
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val density = resources.displayMetrics.density
        root.addView(TextView(this).apply {
            text = config?.title
            textSize = 17f
            gravity = Gravity.CENTER
            setTextColor(0xFF323B5A.toInt())
            // Converts 48 dp to px: at a density of 2.0 the title is at least 96 px tall.
            minHeight = (48 * density).toInt()
        })
        val container = FrameLayout(this).apply { id = android.R.id.list_container }
        // A height of 0 with weight 1 gives the container all the height the title leaves.
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // After a re-creation the fragment manager restores the section on its own, and replacing
        // it again would drop the restored fragment's state.
        if (savedInstanceState == null) {
            val fragment = sectionOf(config?.fragment) ?: run { finish(); return }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    /**
     * Matching is by simple class name, so the config's fragment must equal one of these eight
     * names exactly. Each call builds a new fragment.
     */
    private fun sectionOf(name: String?): Fragment? = when (name) {
        AppearanceSettingsFragment::class.java.simpleName -> AppearanceSettingsFragment()
        BehaviorSettingsFragment::class.java.simpleName -> BehaviorSettingsFragment()
        NetworkSettingsFragment::class.java.simpleName -> NetworkSettingsFragment()
        StorageSettingsFragment::class.java.simpleName -> StorageSettingsFragment()
        LimitationsSettingsFragment::class.java.simpleName -> LimitationsSettingsFragment()
        SchedulingSettingsFragment::class.java.simpleName -> SchedulingSettingsFragment()
        FeedSettingsFragment::class.java.simpleName -> FeedSettingsFragment()
        StreamingSettingsFragment::class.java.simpleName -> StreamingSettingsFragment()
        else -> null
    }
}
