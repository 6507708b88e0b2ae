/*
 * Parcelable Content grouping a link, portrait video stories and a language code; update time and
 * supported widths are optional.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class VideoPackage(
    val link: Link,
    val stories: List<VideoPortraitStory>,
    val languageCode: String,
    val updated: Long? = null,
    val supportedWidths: List<Int>? = null
) : Content, Parcelable
