/*
 * Turns the stored dark theme string into a night mode constant by comparing it with two string
 * resources.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R

/**
 * Maps the stored dark theme setting to an AppCompatDelegate night mode; anything else follows
 * the system.
 */
class DarkModePreferenceMapper @Inject constructor(private val context: Context) {
    /**
     * The resources are read on each call. A stored value equal to the dark resource gives
     * MODE_NIGHT_YES, and one that equals neither resource, such as an outdated entry, follows the
     * system.
     */
    fun map(stringPreference: String): Int = when (stringPreference) {
        context.getString(R.string.settings_darkmode_value_light) -> AppCompatDelegate.MODE_NIGHT_NO
        context.getString(R.string.settings_darkmode_value_dark) -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }
}
