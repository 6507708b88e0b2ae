package uk.co.quarator.chrysalis.follows_migration

/**
 * Once true, the migrator never reads local follows again.
 */
interface MigrationState {

    /**
     * Indicates whether the [LocalFollowsMigrator] has already done its job.
     */
    var hasMigrated: Boolean
}
