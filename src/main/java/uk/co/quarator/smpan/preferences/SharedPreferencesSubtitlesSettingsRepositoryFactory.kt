/*
 * Builds a SharedPreferences-backed subtitles settings repository from a context and the default
 * subtitles setting.
 */
package uk.co.quarator.smpan.preferences

import android.content.Context

class SharedPreferencesSubtitlesSettingsRepositoryFactory : SubtitlesSettingsRepositoryFactory {
    override fun create(context: Context, defaultSubtitlesSetting: Boolean): SharedPreferencesSubtitlesSettingsRepository {
        return SharedPreferencesSubtitlesSettingsRepository(context, defaultSubtitlesSetting)
    }
}
