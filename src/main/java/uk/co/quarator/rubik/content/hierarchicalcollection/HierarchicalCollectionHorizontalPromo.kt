/*
 * Holds one immutable, parcelable horizontal promo entry for a hierarchical collection, supplying
 * every HierarchicalCollection property plus optional search metadata.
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

/**
 * Parcelize generates the Parcel code from the constructor properties. Unless a caller overrides
 * them, an item spans the full grid at position 1, keeps top padding, uses default horizontal
 * padding, and has a null description, badge and search metadata.
 */
@Parcelize
data class HierarchicalCollectionHorizontalPromo(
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
    override val gridSpanWithPosition: GridSpanWithPosition = GridSpanWithPosition(GridSpanType.Full, 1),
    override val shouldAddTopPadding: Boolean = true,
    override val shouldSetNonDefaultHorizontalPadding: Boolean = false,
    val searchApiMetadata: Map<String, String>? = null
) : HierarchicalCollection, Parcelable
