/*
 * Carries a topic header's title, optional description, badge and button state as parcelable
 * Content.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class TopicHeader(
    val topicId: String,
    val title: String,
    val description: String?,
    val badgeImage: Image?,
    val areNotificationsAvailable: Boolean,
    val topicHeaderButtonState: TopicHeaderButtonState,
    val personalisationLocation: String?
) : Content, Parcelable {
    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0
}
