/*
 * Provides the UASClient used by FollowsManagerModule, built from the AUTH-qualified HTTP client
 * and the UAS URL and API key read from app config when this provider runs.
 */
package uk.co.quarator.chrysalis.mynews.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.uas.UASClient

@Module
object UASClientModule {

    @Provides
    fun provideUASClient(
        @Named("AUTH") bbcHttpClient: BBCHttpClient,
        appConfigUseCase: AppConfigUseCase
    ): UASClient =
        UASClient(
            appConfigUseCase.appConfig.myNewsUasUrl,
            appConfigUseCase.appConfig.myNewsUasApiKey,
            bbcHttpClient
        )
}
