/*
 * Parcelable content for a button tied to one topic id, with title, state and a nullable list of
 * tracked events.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicButton(
    val topicId: String,
    val title: String,
    val buttonState: TopicButtonState,
    val trackedEvents: List<TrackedEvent>?,
) : Content, Parcelable
