package uk.co.quarator.chrysalis.follows_migration

import uk.co.quarator.chrysalis.core.followsmigration.LDPFollow
import uk.co.quarator.chrysalis.core.followsmigration.LocalFollowsRepository
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow

/**
 * Migrates local follows using the provided [FollowsManager] if they exist and the migration hasn't already been attempted.
 * Uses the supporting [LDPToTopicMapper] to map the local ldp follows to topic follows.
 */
public class LocalFollowsMigrator(
    private val local: LocalFollowsRepository,
    private val mapperFactory: suspend () -> Result<LDPToTopicMapper>,
    private val remote: FollowsManager,
    private val state: MigrationState,
    private val appConfigUseCase: AppConfigUseCase,
) {
    /**
     * FOLLOWS_NOT_UPLOADED covers disabled, already migrated, skipped and retryable cases alike;
     * failures come only from the upload.
     */
    enum class MigrationResult {
        FOLLOWS_UPLOADED,
        FOLLOWS_NOT_UPLOADED,
    }

    /**
     * Marks migrated only after a successful upload; an upload failure is returned so a later call
     * can retry.
     */
    private suspend fun followsAvailable(follows: List<UASFollow>): Result<MigrationResult> = remote
        .addFollows(follows)
        .exceptionOrNull()
        ?.let { exception ->
            Result.failure(exception)
        }
        ?: run {
            state.hasMigrated = true
            Result.success(MigrationResult.FOLLOWS_UPLOADED)
        }

    private fun skipUploadAndMarkMigrated(): Result<MigrationResult> {
        state.hasMigrated = true
        return Result.success(MigrationResult.FOLLOWS_NOT_UPLOADED)
    }

    /**
     * Same effect as skipping: a local read failure counts as success and is never retried.
     */
    private fun failUploadAndMarkMigrated(): Result<MigrationResult> {
        state.hasMigrated = true
        return Result.success(MigrationResult.FOLLOWS_NOT_UPLOADED)
    }

    /**
     * Unmapped follows are dropped; if none remain, nothing is uploaded but migration is still
     * marked done.
     */
    private suspend fun localSuccess(localFollows: List<LDPFollow>): Result<MigrationResult> =
        mapperFactory()
            .fold(
                onSuccess = { mapper ->
                    val uasFollows = localFollows
                        .mapNotNull { ldpFollow ->
                            mapper.map(ldpFollow.value)
                        }
                        .map { topicFollow ->
                            topicFollow.toUasFollow()
                        }
                    if (uasFollows.isNotEmpty()) {
                        followsAvailable(uasFollows)
                    } else {
                        skipUploadAndMarkMigrated()
                    }
                },
                // Mapper unavailable: nothing uploaded, migration can be attempted again
                onFailure = {
                    Result.success(MigrationResult.FOLLOWS_NOT_UPLOADED)
                },
            )

    private suspend fun migrationEnabled(): Result<MigrationResult> = when {
        // The migration has already been done, no need to look for local follows.
        state.hasMigrated -> Result.success(MigrationResult.FOLLOWS_NOT_UPLOADED)
        else -> local.getFollows().fold(
            onSuccess = { localFollows -> localSuccess(localFollows) },
            // Local follows could not be read, mark as migrated so it is not attempted again
            onFailure = { failUploadAndMarkMigrated() },
        )
    }

    /**
     * Both config flags must be on; otherwise nothing runs and the migrated flag stays untouched,
     * so it can run later.
     */
    public suspend fun migrate(): Result<MigrationResult> = when {
        !appConfigUseCase.appConfig.myNewsMigrationEnabled || !appConfigUseCase.appConfig.myNewsUasActivityEnabled -> Result.success(
            MigrationResult.FOLLOWS_NOT_UPLOADED,
        )
        else -> migrationEnabled()
    }
}
