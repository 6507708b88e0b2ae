/*
 * Dagger module that brings in IndexModule's bindings and adds two more: a topics provider that
 * reports no followed topics, and a UAS service built on the injected FollowsManager.
 */
package uk.co.quarator.chrysalis.index.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider
import uk.co.quarator.android.editmytopics.follows.FollowedItems
import uk.co.quarator.android.editmytopics.uas.FollowToUASFollowMapper
import uk.co.quarator.android.editmytopics.uas.UASService
import uk.co.quarator.android.editmytopics.uas.UASServiceImpl
import uk.co.quarator.uas.follows.FollowsManager

@Module(
    includes = [
        IndexModule::class,
    ],
)
object WSIndexModule {

    /**
     * Injection sites must ask for the "FOLLOWING" qualifier to receive this provider.
     */
    @Provides
    @Named("FOLLOWING")
    fun provideFollowProvider(): FollowableTopicsProvider = object : FollowableTopicsProvider {
        // Always succeeds with an empty list, so consumers see no followed topics and never a
        // failure.
        override suspend fun fetchFollowableTopics(): Result<FollowedItems> = Result.success(
            value = FollowedItems(followingTopics = emptyList()),
        )
    }

    /**
     * Unscoped, so each injection builds a new service and mapper.
     */
    @Provides
    fun provideUASService(followsManager: FollowsManager): UASService =
        UASServiceImpl(followsManager, FollowToUASFollowMapper())
}
