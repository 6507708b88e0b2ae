/*
 * Maps TopicUpsell content to a TopicUpsellViewModel, passing heading, body and button through
 * unchanged.
 */
package uk.co.quarator.android.topicupsellcomponent

import uk.co.quarator.rubik.content.TopicUpsell

fun TopicUpsell.toTopicUpsellViewModel() = TopicUpsellViewModel(
    heading,
    body,
    button
)
