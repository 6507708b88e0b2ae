/*
 * Backs the migrator's done flag with the repository's hasLocalFollowsMigrated property.
 */
package uk.co.quarator.chrysalis.follows_migration

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository

class PreferencesRepositoryMigrationState(
    private val preferencesRepository: PreferencesRepository,
) : MigrationState {

    /**
     * No caching here: each read and write goes straight to the repository.
     */
    override var hasMigrated: Boolean
        get() = preferencesRepository.hasLocalFollowsMigrated
        set(value) {
            preferencesRepository.hasLocalFollowsMigrated = value
        }
}
