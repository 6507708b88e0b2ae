/*
 * Dagger module that builds a LocalFollowsMigrator from injected dependencies, wrapping the
 * preferences repository in a PreferencesRepositoryMigrationState.
 */
package uk.co.quarator.chrysalis.mynews.di.modules

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.followsmigration.LocalFollowsRepository
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.chrysalis.follows_migration.LocalFollowsMigrator
import uk.co.quarator.chrysalis.follows_migration.PreferencesRepositoryMigrationState
import uk.co.quarator.chrysalis.follows_migration.localFileLDPToTopicMapper
import uk.co.quarator.uas.follows.FollowsManager

@Module
object LocalFollowsMigratorModule {
    @Provides
    fun provideLocalFollowsMigrator(
        resources: Resources,
        localFollowsRepository: LocalFollowsRepository,
        followsManager: FollowsManager,
        preferencesRepository: PreferencesRepository,
        appConfigUseCase: AppConfigUseCase
    ): LocalFollowsMigrator {
        // The mapper is passed as a lambda, so resources.localFileLDPToTopicMapper() runs only
        // when the migrator invokes it, not when this provider runs. The method has no scope
        // annotation, so each injection gets a new migrator.
        return LocalFollowsMigrator(
            localFollowsRepository,
            { resources.localFileLDPToTopicMapper() },
            followsManager,
            PreferencesRepositoryMigrationState(preferencesRepository),
            appConfigUseCase
        )
    }
}
