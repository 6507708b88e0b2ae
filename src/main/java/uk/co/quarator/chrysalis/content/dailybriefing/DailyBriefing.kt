/*
 * Holds a briefing's title, subtitle and link as immutable, parcelable content. Parcelize writes
 * all three constructor properties.
 */
package uk.co.quarator.chrysalis.content.dailybriefing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class DailyBriefing(
    val title: String,
    val subtitle: String,
    val link: Link
) : Content, Parcelable
