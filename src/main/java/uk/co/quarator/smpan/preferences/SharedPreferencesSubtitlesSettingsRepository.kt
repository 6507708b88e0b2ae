/*
 * Stores the subtitles choice as one boolean in a private shared-preferences file, falling back to
 * the constructor default until something is written.
 */
package uk.co.quarator.smpan.preferences

import android.content.Context

/** Keeps whether the user wants subtitles in shared preferences; unset, the given default holds. */
class SharedPreferencesSubtitlesSettingsRepository(context: Context, private val defaultSubtitlesSetting: Boolean) : SubtitlesSettingsRepository {
    private val preferences = context.getSharedPreferences("smp_subtitles", Context.MODE_PRIVATE)

    override fun isUserRequestingSubtitles(): Boolean = preferences.getBoolean(KEY, defaultSubtitlesSetting)

    override fun setUserIsRequestingSubtitles(isRequestingSubtitles: Boolean) {
        // apply() writes to disk asynchronously, but the in-memory preferences change at once, so
        // a read right after sees the new value.
        preferences.edit().putBoolean(KEY, isRequestingSubtitles).apply()
    }

    private companion object {
        const val KEY = "subtitles_on"
    }
}
