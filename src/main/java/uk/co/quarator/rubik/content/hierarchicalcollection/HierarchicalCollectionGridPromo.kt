/*
 * Holds one promo of a hierarchical collection grid as an immutable, parcelable value that
 * implements HierarchicalCollection. Optional display fields default to null or false, and layout
 * defaults to a full-width span at row position 1.
 */
package uk.co.quarator.rubik.content.hierarchicalcollection

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import uk.co.quarator.rubik.content.GridSpanType
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

@Parcelize
data class HierarchicalCollectionGridPromo(
    override val image: Image?,
    override val languageCode: String,
    override val title: String,
    override val description: String? = null,
    override val link: Link,
    override val timestamp: Long?,
    override val timestampContentDescription: String?,
    override val topic: Topic?,
    override val media: MediaType?,
    override val badge: TitleBadge? = null,
    override val gridSpanWithPosition: GridSpanWithPosition = GridSpanWithPosition(
        GridSpanType.Full,
        itemPositionInRow = 1
    ),
    override val shouldAddTopPadding: Boolean = false,
    override val shouldSetNonDefaultHorizontalPadding: Boolean = false,
    val searchApiMetadata: Map<String, String>? = null
) : HierarchicalCollection, Parcelable
