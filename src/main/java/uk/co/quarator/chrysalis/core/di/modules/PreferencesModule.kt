/*
 * Gives the graph the app's default SharedPreferences and exposes SharedPreferencesRepository
 * under its PreferencesRepository interface.
 */
package uk.co.quarator.chrysalis.core.di.modules

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository

@Module
object PreferencesModule {
    /**
     * The app's default preferences, which the settings screen writes.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * This binding is unscoped and returns the instance it is handed. Whether callers share one
     * repository therefore depends only on how SharedPreferencesRepository itself is bound.
     */
    @Provides
    fun providePreferencesRepository(sharedPreferencesRepository: SharedPreferencesRepository): PreferencesRepository =
        sharedPreferencesRepository
}
