package uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes

import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.utilities.timestamp.LastUpdated

/**
 * Represents the data required to display a full promo within a collection.
 * This class extends the standard PromoData but always uses a Large PromoType,
 * with no outer spacing.
 *
 * @property image The image data for the promo, allowed to be null.
 * @property description The description text of the promo.
 * @property topic The topic associated with the promo.
 * @property titleBadge The badge associated with the promo title.
 *
 * @see PromoCollectionData
 * @see PromoData
 */
data class FullPromoData(
    override val title: String,
    override val link: Link,
    override val timestamp: LastUpdated?,
    override val mediaType: MediaType?,
    val image: PromoImage?,
    val description: String?,
    val topic: Topic?,
    val titleBadge: TitleBadge?,
) : PromoData(
        title = title,
        promoType = PromoType.Large(
            image = image,
            description = description,
            topic = topic,
            titleBadge = titleBadge,
        ),
        link = link,
        timestamp = timestamp,
        mediaType = mediaType,
        horizontalOuterSpacing = Spacing.None,
        verticalOuterSpacing = Spacing.None,
    )
