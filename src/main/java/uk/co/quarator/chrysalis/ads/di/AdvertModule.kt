/*
 * Dagger module that gets advert dependencies by casting the application context to provider
 * interfaces, so the Application class picks the implementations. When the application lacks an
 * interface, the safe cast yields null and the elvis throws IllegalStateException at injection
 * time.
 */
package uk.co.quarator.chrysalis.ads.di

import android.content.Context
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.ads.AdCellPluginProvider
import uk.co.quarator.chrysalis.ads.AdvertManager
import uk.co.quarator.chrysalis.ads.AdvertManagerProvider
import uk.co.quarator.chrysalis.ads.PageTrackingGateway
import uk.co.quarator.chrysalis.ads.PageTrackingGatewayProvider
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase

@Module
object AdvertModule {

    /**
     * The AppConfigUseCase is handed to the application, which builds the manager from it.
     */
    @Provides
    fun providesAdvertManager(context: Context, appConfigUseCase: AppConfigUseCase): AdvertManager =
        (context.applicationContext as? AdvertManagerProvider)?.providesAdvertManager(appConfigUseCase)
            ?: throw IllegalStateException("Application context must have a AdvertManagerProvider")

    /**
     * Unlike the other two, the application object itself is returned as the provider rather than
     * asked to produce one.
     */
    @Provides
    fun providesCellPluginProvider(context: Context): AdCellPluginProvider =
        context.applicationContext as? AdCellPluginProvider
            ?: throw IllegalStateException("Application context must have a AdCellPluginProvider")

    @Provides
    fun providesPageTrackingGateway(context: Context): PageTrackingGateway =
        (context.applicationContext as? PageTrackingGatewayProvider)?.providesPageTrackingGateway()
            ?: throw IllegalStateException("Application context must have a PageTrackingGatewayProvider")
}
