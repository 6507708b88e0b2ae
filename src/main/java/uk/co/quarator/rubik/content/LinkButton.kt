/*
 * Pairs a display title with a Link as one value that can be put into a Parcel.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class LinkButton(val title: String, val link: Link) : Parcelable
