/*
 * Provides the same compatibility-check and endpoint use cases as DiscoveryModule, unscoped and
 * built on each request. It includes TopStoriesFragmentModule in place of FragmentModule,
 * alongside the ViewModel bindings.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

/**
 * It provides the same types as DiscoveryModule, so a component should install only one of the
 * two, or Dagger reports the use cases as bound more than once.
 */
@Module(
    includes = [
        TopStoriesFragmentModule::class,
        ViewModelModule::class]
)
object TopStoriesModule {
    @Provides
    fun provideCheckCompatibilityUseCase(
        remoteConfigRepository: RemoteConfigRepository,
        appInfo: AppInfo,
        preferencesRepository: PreferencesRepository
    ) : CheckCompatibilityUseCase = CheckCompatibilityUseCase(remoteConfigRepository, appInfo, preferencesRepository)

    /**
     * GetEndpointUseCase takes preferences, flavour and remote config in that order, unlike this
     * method's parameter order.
     */
    @Provides
    fun provideGetEndpointUseCase(
        remoteConfigRepository: RemoteConfigRepository,
        appFlavour: AppFlavour,
        preferencesRepository: PreferencesRepository
    ) : GetEndpointUseCase =
        GetEndpointUseCase(preferencesRepository, appFlavour, remoteConfigRepository)
}
