/*
 * Carries one sport topic returned by a search, together with its current follow state.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel

data class SportTopicSearchedItem(val resourceId: String, val title: String, val hint: String?, val sportFollowState: SportFollowState)
