/*
 * Suspending source of followed topics and suggestions, returned as a Result.
 */
package uk.co.quarator.android.editmytopics.follows

interface FollowableTopicsProvider {
    suspend fun fetchFollowableTopics(): Result<FollowedItems>
}
