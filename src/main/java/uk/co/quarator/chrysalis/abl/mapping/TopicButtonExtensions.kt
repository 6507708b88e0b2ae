/*
 * Maps a schema topic button to the domain one: resourceId becomes topicId and the topic text
 * becomes the title.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.TopicButtonState

/**
 * Every mapped button starts in the Loading state; tracked events are converted one by one.
 */
internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicButton.toEntity(): TopicButton {
    return TopicButton(
        topicId = resourceId,
        title = topic.text,
        buttonState = TopicButtonState.Loading,
        trackedEvents = trackedEvents.map { it.toEntity() }
    )
}
