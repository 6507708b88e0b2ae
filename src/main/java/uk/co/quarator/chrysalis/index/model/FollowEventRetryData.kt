/*
 * Pairs a TopicButton with a callback that the holder can run again.
 */
package uk.co.quarator.chrysalis.index.model

import uk.co.quarator.rubik.content.TopicButton

internal data class FollowEventRetryData(
    val topicButton: TopicButton,
    val retryAction: (() -> Unit)
)
