/*
 * Parcelable content pairing display text with a link that may be null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class SocialHandle(
    val text: String,
    val link: Link?,
) : Content, Parcelable
