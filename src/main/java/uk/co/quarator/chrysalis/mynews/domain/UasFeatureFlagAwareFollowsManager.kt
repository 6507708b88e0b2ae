/*
 * Wraps another FollowsManager and only passes each follow call through while the remote app
 * config has myNewsUasActivityEnabled set. When the flag is off, the call returns a failed Result
 * holding FeatureDisabledException and never reaches the wrapped manager. The flag is read at the
 * start of every call, not once at construction, so the gate uses whatever config value is current
 * when the call is made.
 */
package uk.co.quarator.chrysalis.mynews.domain

import featureflag.FeatureDisabledException
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow

/**
 * When enabled, each method delegates to wrappedFollowsManager unchanged, so callers see the
 * wrapped manager's Results plus the extra disabled failure.
 */
class UasFeatureFlagAwareFollowsManager(
    private val appConfigUseCase: AppConfigUseCase,
    private val wrappedFollowsManager: FollowsManager
) : FollowsManager {

    /**
     * A disabled flag produces a failure rather than a throw, so callers must inspect the Result
     * to notice it.
     */
    override suspend fun addFollow(follow: UASFollow): Result<UASFollow> {
        if (!appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
            return Result.failure(FeatureDisabledException())
        }
        return wrappedFollowsManager.addFollow(follow)
    }

    override suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>> {
        if (!appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
            return Result.failure(FeatureDisabledException())
        }
        return wrappedFollowsManager.addFollows(follows)
    }

    override suspend fun fetchFollows(): Result<List<UASFollow>> {
        if (!appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
            return Result.failure(FeatureDisabledException())
        }
        return wrappedFollowsManager.fetchFollows()
    }

    override suspend fun fetchFollows(filters: List<UASFilter>): Result<List<UASFollow>> {
        if (!appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
            return Result.failure(FeatureDisabledException())
        }
        return wrappedFollowsManager.fetchFollows(filters)
    }

    override suspend fun removeFollow(follow: UASFollow): Result<UASFollow> {
        if (!appConfigUseCase.appConfig.myNewsUasActivityEnabled) {
            return Result.failure(FeatureDisabledException())
        }
        return wrappedFollowsManager.removeFollow(follow)
    }
}
