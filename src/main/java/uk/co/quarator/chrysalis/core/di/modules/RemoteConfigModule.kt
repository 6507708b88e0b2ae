/*
 * Binds the AppConfigUseCase interface to its single implementation.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Binds
import dagger.Module
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.GetAppConfigUseCase

/**
 * The typed app config is read through GetAppConfigUseCase (CoreModule gives its repository).
 */
@Module
interface RemoteConfigModule {
    /**
     * There is no scope here, so any reuse of one use case comes from how GetAppConfigUseCase
     * itself is bound.
     */
    @Binds
    fun bindAppConfigUseCase(useCase: GetAppConfigUseCase): AppConfigUseCase
}
