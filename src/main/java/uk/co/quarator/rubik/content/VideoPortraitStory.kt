/*
 * Parcelable Content value: id, url, text and media are required; the other fields default to
 * null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoPortraitStory(
    val id: String,
    val url: String,
    val text: String,
    val subtext: String? = null,
    val section: String? = null,
    val image: Image? = null,
    val media: Media,
) : Content, Parcelable
