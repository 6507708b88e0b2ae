/*
 * Supplies Dagger with a FollowsManager whose suspend calls ignore their arguments and always
 * return a successful Result built from the shared emptyFollow.
 */
package uk.co.quarator.chrysalis.index.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.uas.filters.UASFilter
import uk.co.quarator.uas.follows.FollowsManager
import uk.co.quarator.uas.follows.UASFollow

@Module
object NoOpFollowsManagerModule {

    /**
     * This single instance is reused in every Result the manager returns, so all callers receive
     * the same object.
     */
    val emptyFollow = UASFollow("", "", null, null, null)

    @Provides
    fun providesFollowManager(): FollowsManager {
        // The method has no scope annotation, so Dagger builds a new anonymous manager each time
        // it calls this provider.
        return object : FollowsManager {
            override suspend fun addFollow(follow: UASFollow): Result<UASFollow> {
                return Result.success(emptyFollow)
            }

            override suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>> {
                // The list always holds exactly one element, whatever size the input list has,
                // even when it is empty.
                return Result.success(listOf(emptyFollow))
            }

            override suspend fun fetchFollows(): Result<List<UASFollow>> {
                return Result.success(listOf(emptyFollow))
            }

            override suspend fun fetchFollows(filters: List<UASFilter>): Result<List<UASFollow>> {
                return Result.success(listOf(emptyFollow))
            }

            override suspend fun removeFollow(follow: UASFollow): Result<UASFollow> {
                return Result.success(emptyFollow)
            }
        }
    }

}
