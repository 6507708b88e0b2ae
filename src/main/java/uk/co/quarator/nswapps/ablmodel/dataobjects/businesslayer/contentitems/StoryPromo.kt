package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import kotlinx.datetime.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Link

data class StoryPromo(
    val style: Style,
    val languageCode: String,
    val text: String,
    val link: Link,
    val subText: String? = null,
    val uasToken: String? = null,
    val updated: Instant? = null,
    val topic: Topic? = null,
    val image: Image? = null,
    val badges: List<Badge>? = null
) : ContentItem {
    enum class Style {
        GALLERY_PROMO_CARD,
        LARGE_PROMO_CARD,
        SMALL_HORIZONTAL_PROMO_CARD,
        SMALL_VERTICAL_PROMO_CARD,
        SMALL_CAROUSEL_PROMO_CARD,
        IMAGE_LED_PROMO_CARD,
        VIDEO_PACKAGE_PROMO_CARD,
        EMPHASISED_PROMO_CARD,
        PORTRAIT_PROMO_CARD,
        HERO_PROMO_CARD,
        TEXT_PROMO_CARD,
        BADGE_LED_PROMO_CARD,
        HIGHLIGHTED_PROMO_CARD,
        SQUARE_PROMO_CARD,
        SQUARE_TEXT_OVER_IMAGE_PROMO_CARD,
        IMPACTFUL_TEXT_PROMO_CARD,
    }
}
