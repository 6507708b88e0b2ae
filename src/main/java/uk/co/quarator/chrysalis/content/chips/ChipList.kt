/*
 * Wraps an ordered list of Chip items as a single parcelable Content block.
 */
package uk.co.quarator.chrysalis.content.chips

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content

@Parcelize
data class ChipList(
    val chips: List<Chip>
) : Content, Parcelable
