/*
 * Pairs a visible title with the Link it leads to, as parcelable content.
 */
package uk.co.quarator.chrysalis.content.chips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class Chip(
    val title: String,
    val link: Link
) : Content, Parcelable
