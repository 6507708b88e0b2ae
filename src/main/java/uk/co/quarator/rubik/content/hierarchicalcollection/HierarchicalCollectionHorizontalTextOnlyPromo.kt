/*
 * Holds one promo item of a hierarchical collection as an immutable value, and the Parcelize
 * plugin generates its Parcelable code from the constructor properties so it can pass between
 * Android components.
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
 * Only the image, the description, the badge and the three layout fields may be omitted. When left
 * out, the grid span is built from GridSpanType.Full and 1, top padding is on, and non-default
 * horizontal padding is off. Timestamp, topic and media must always be passed, even as null.
 */
@Parcelize
data class HierarchicalCollectionHorizontalTextOnlyPromo(
    override val image: Image? = null,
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
    override val shouldSetNonDefaultHorizontalPadding: Boolean = false
) : Parcelable, HierarchicalCollection
