package uk.co.quarator.uas.follows

import uk.co.quarator.uas.filters.UASFilter

/**
 * An interface exposing methods allowing interaction with the UAS follows endpoint
 */
interface FollowsManager {


    /**
     * Add a follow to a given resource
     *
     * @param follow The follow to add
     * @return A `UASFollow` object wrapped in a Result object
     */
    suspend fun addFollow(follow: UASFollow): Result<UASFollow>


    /**
     * Add a list of follows
     *
     * @param follows The follows to add
     * @return A list of `UASFollow` objects wrapped in a Result object
     */
    suspend fun addFollows(follows: List<UASFollow>): Result<List<UASFollow>>


    /**
     * Fetch follows for the logged in user
     *
     * @return A list of `UASFollow` objects wrapped in a Result object
     */
    suspend fun fetchFollows(): Result<List<UASFollow>>


    /**
     * Fetch follows for a logged in user matching filters
     *
     * @param filters List of filters to apply to a request
     * @return A list of `UASFollow` objects wrapped in a Result object
     */
    suspend fun fetchFollows(filters: List<UASFilter>): Result<List<UASFollow>>


    /**
     * Removes a follow from a given resource
     *
     * @param follow The follow to remove
     * @return An empty `UASFollow` object wrapped in a Result object
     */
    suspend fun removeFollow(follow: UASFollow): Result<UASFollow>

}
