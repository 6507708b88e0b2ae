/*
 * Parcelable text item with an optional Link; null means no link is attached.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class Expertise(val text: String, val link: Link?) : Content, Parcelable
