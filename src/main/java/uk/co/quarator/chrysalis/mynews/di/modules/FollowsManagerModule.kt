/*
 * Supplies the FollowsManager binding by asking the UASClient for a follows manager that runs on
 * Dispatchers.IO and is limited to news-domain topics, then wrapping it in
 * UasFeatureFlagAwareFollowsManager together with AppConfigUseCase.
 */
package uk.co.quarator.chrysalis.mynews.di.modules

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.mynews.domain.UasFeatureFlagAwareFollowsManager
import uk.co.quarator.uas.UASClient
import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.filters.UASResourceTypeFilter
import uk.co.quarator.uas.follows.FollowsManager

/**
 * Including UASClientModule means any component using this module can satisfy the UASClient
 * parameter below.
 */
@Module(includes = [UASClientModule::class])
object FollowsManagerModule {

    @Provides
    fun providesFollowManager(
        appConfigUseCase: AppConfigUseCase,
        uasClient: UASClient
    ): FollowsManager {
        // The same domain value goes into the domain filter and into the final argument, so
        // changing it here keeps the two in step.
        val resourceDomain = UASDomainFilter.ResourceDomain.NEWS
        return UasFeatureFlagAwareFollowsManager(
            appConfigUseCase,
            uasClient.createFollowsManager(
                Dispatchers.IO,
                listOf(
                    UASDomainFilter(resourceDomain),
                    UASResourceTypeFilter(UASResourceTypeFilter.ResourceType.TOPIC)
                ),
                resourceDomain
            )
        )
    }
}
