/*
 * Wires preference callbacks in a PreferenceFragmentCompat by string-resource key. One registers a
 * single listener for several keys with the app's preferences and the fragment lifecycle. The
 * others attach a change or click listener to one found preference.
 */
package uk.co.quarator.chrysalis.settings

import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import uk.co.quarator.chrysalis.core.di.CoreComponentHelper

fun PreferenceFragmentCompat.afterPreferenceChange(
    @StringRes vararg ids: Int,
    onChange: () -> Unit
) {
    CoreComponentHelper
        .coreComponent(requireContext())
        .preferences
        .registerListener(lifecycle, ids.map { requireContext().getString(it) }, onChange)
}

inline fun <reified T> PreferenceFragmentCompat.preferenceChange(
    @StringRes id: Int,
    noinline onChange: (Preference, T) -> Unit
) {
    // If no preference has this key, nothing is attached.
    findPreference<Preference?>(getString(id))?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener {
        preference, newValue ->
        if (preference.isEnabled) {
            // T is reified, so this cast is checked: a value of another type throws here.
            onChange(preference, newValue as T)
        }
        // The value is always accepted, even when a disabled preference skips onChange.
        true
    }
}

fun PreferenceFragmentCompat.preferenceClick(
    @StringRes id: Int,
    onClick: (Preference) -> Unit
) {
    findPreference<Preference?>(getString(id))?.setOnPreferenceClickListener {
        onClick(it)
        // True reports the click as handled.
        true
    }
}
