/*
 * Dagger module that gets the pre-roll factory provider from the application context.
 */
package uk.co.quarator.chrysalis.preroll.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.preroll.PreRollPluginFactoryProvider

@Module
object PreRollModule {
    @Provides
    fun providesPreRollFactoryProvider(context: Context): PreRollPluginFactoryProvider {
        // The Application class must implement the interface, or provision throws
        // IllegalStateException.
        return context.applicationContext as? PreRollPluginFactoryProvider
            ?: throw IllegalStateException("Application context must have a PreRollPluginFactoryProvider")
    }
}
