/*
 * Provides the compatibility-check and endpoint use cases for the discovery graph. Each one is
 * built fresh on every request from the remote config repository, the preferences repository, and
 * either AppInfo or AppFlavour. The module also pulls in the fragment and ViewModel bindings.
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

@Module(
    includes = [
        FragmentModule::class,
        ViewModelModule::class]
)
object DiscoveryModule {

    @Provides
    fun provideCheckCompatibilityUseCase(
        remoteConfigRepository: RemoteConfigRepository,
        appInfo: AppInfo,
        preferencesRepository: PreferencesRepository
    ):
        CheckCompatibilityUseCase = CheckCompatibilityUseCase(remoteConfigRepository, appInfo, preferencesRepository)

    /**
     * The constructor takes preferences first, so the argument order differs from this method's
     * parameter list; keep them aligned by type when editing.
     */
    @Provides
    fun provideGetEndpointUseCase(
        remoteConfigRepository: RemoteConfigRepository,
        appFlavour: AppFlavour,
        preferencesRepository: PreferencesRepository
    ): GetEndpointUseCase =
        GetEndpointUseCase(preferencesRepository, appFlavour, remoteConfigRepository)
}
