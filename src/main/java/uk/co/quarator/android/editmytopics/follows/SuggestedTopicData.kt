/*
 * Data for a suggested topic; relevancy defaults to RELEVANT, and toFollow drops it.
 */
package uk.co.quarator.android.editmytopics.follows

data class SuggestedTopicData(
    override val resourceId: String, override val title: String,
    override val hint: String?, override val followState: FollowState,
    val relevancy: SuggestionRelevancy = SuggestionRelevancy.RELEVANT
) : FollowableTopicData, UnFollowableTopicData
