/*
 * Fetching the feed suspends, and implementations report failure inside the kotlin.Result rather
 * than by throwing.
 */
package uk.co.quarator.chrysalis.mynews.domain

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse

/** The feed of stories from the topics the user follows. */
interface FollowedTopicsContentProvider {
    suspend fun getFollowedTopics(): Result<ContentResponse>
}
