/*
 * Converts a StoryPromo into one of several PromoCard types: toEntity picks the card by the
 * promo's style, and one builder function exists per card type. Every builder copies text, subText
 * and uasToken as they are and converts the link with its own toEntity. It converts topic and
 * image only when present, and maps badges to converted entities, using an empty list when the
 * promo has none. The builders differ only in whether they pass languageCode and updated, and
 * whether they append a fixed false as a final positional argument.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.promo.HighlightedPromoCard
import uk.co.quarator.chrysalis.content.promo.ImpactfulTextPromoCard
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.content.promo.MostReadPromoCard
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.content.promo.SquarePromoCard
import uk.co.quarator.chrysalis.content.promo.SquareTextOverImagePromoCard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.badges.Badge
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.GalleryPromoCard
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.promo.UnsupportedPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard

/**
 * After the named arguments comes a positional false. Kotlin only accepts that when every named
 * argument sits in its declared position, so false binds to the constructor parameter right after
 * uasToken, and reordering the named arguments here would stop this compiling.
 */
fun StoryPromo.toEmphasisedPromoCard(): EmphasizedPromoCard = EmphasizedPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken,
    false
)

/**
 * The when result is the return value, typed as the shared PromoCard, and each listed style maps
 * to exactly one builder.
 */
fun StoryPromo.toEntity(): PromoCard = when (style) {
    StoryPromo.Style.TEXT_PROMO_CARD -> toTextOnlyPromoCard()
    StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD -> toSmallHorizontalPromoCard()
    StoryPromo.Style.VIDEO_PACKAGE_PROMO_CARD -> toVideoPackagePromoCard()
    StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD -> toSmallVerticalPromoCard()
    StoryPromo.Style.SMALL_CAROUSEL_PROMO_CARD -> toSmallCarouselPromoCard()
    StoryPromo.Style.IMAGE_LED_PROMO_CARD -> toImageLedPromoCard()
    StoryPromo.Style.LARGE_PROMO_CARD -> toLargePromoCard()
    StoryPromo.Style.GALLERY_PROMO_CARD -> toGalleryPromoCard()
    StoryPromo.Style.EMPHASISED_PROMO_CARD -> toEmphasisedPromoCard()
    StoryPromo.Style.PORTRAIT_PROMO_CARD -> toPortraitPromoCard()
    // This style's builder name does not echo the style: BADGE_LED_PROMO_CARD produces a
    // MostReadPromoCard, which keeps languageCode, updated and the trailing false.
    StoryPromo.Style.BADGE_LED_PROMO_CARD -> toMostReadPromoCard()
    StoryPromo.Style.HIGHLIGHTED_PROMO_CARD -> toHighlightedPromoCard()
    StoryPromo.Style.SQUARE_PROMO_CARD -> toSquarePromoCard()
    StoryPromo.Style.SQUARE_TEXT_OVER_IMAGE_PROMO_CARD -> toSquareTextOverImagePromoCard()
    // Any style not matched by these branches reaches the else branch and is built by
    // toUnsupportedPromoCard, so the when always yields a card.
    StoryPromo.Style.IMPACTFUL_TEXT_PROMO_CARD -> toImpactfulTextPromoCard()
    else -> toUnsupportedPromoCard()
}

/**
 * Gallery cards take no languageCode or updated, so those promo fields are not carried over. The
 * badges line maps a null list to an empty one and otherwise converts each badge, so two badges
 * give a list of two converted entities.
 */
fun StoryPromo.toGalleryPromoCard(): GalleryPromoCard = GalleryPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Same arguments as the emphasised builder, including the trailing false bound after uasToken.
 */
fun StoryPromo.toHighlightedPromoCard(): HighlightedPromoCard = HighlightedPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken,
    false
)

/**
 * Like gallery cards, image-led cards receive only the reduced field set, and the image stays null
 * when the promo has none.
 */
fun StoryPromo.toImageLedPromoCard(): ImageLedPromoCard = ImageLedPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * This card takes no trailing flag.
 */
fun StoryPromo.toImpactfulTextPromoCard(): ImpactfulTextPromoCard = ImpactfulTextPromoCard(
    languageCode = languageCode,
    updated = updated,
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    image = image?.toEntity(),
    link = link.toEntity(),
    subText = subText,
    text = text,
    topic = topic?.toEntity(),
    uasToken = uasToken
)

/**
 * Large cards use the full field set plus the trailing false, matching the emphasised and
 * highlighted builders.
 */
fun StoryPromo.toLargePromoCard(): LargePromoCard = LargePromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken,
    false
)

/**
 * Reached from the BADGE_LED_PROMO_CARD style. A promo without badges yields a card with an empty
 * badge list rather than null.
 */
fun StoryPromo.toMostReadPromoCard(): MostReadPromoCard = MostReadPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken,
    false
)

/**
 * Portrait cards take the reduced field set, without languageCode or updated.
 */
fun StoryPromo.toPortraitPromoCard(): PortraitPromoCard = PortraitPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Carries languageCode and updated but, unlike the small horizontal and vertical builders, appends
 * no trailing flag.
 */
fun StoryPromo.toSmallCarouselPromoCard(): SmallCarouselPromoCard = SmallCarouselPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Builds the small horizontal card with the full field set and false after uasToken.
 */
fun StoryPromo.toSmallHorizontalPromoCard(): SmallHorizontalPromoCard = SmallHorizontalPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken,
    false
)

/**
 * Passes the same arguments as the horizontal builder; only the resulting card type differs.
 */
fun StoryPromo.toSmallVerticalPromoCard(): SmallVerticalPromoCard = SmallVerticalPromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken,
    false
)

/**
 * Square cards get the full field set and the trailing false, whereas the square text-over-image
 * builder below omits languageCode, updated and the flag.
 */
fun StoryPromo.toSquarePromoCard(): SquarePromoCard = SquarePromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken,
    false
)

/**
 * Takes the reduced field set. Topic and image go through safe-call conversion, so missing values
 * stay null.
 */
fun StoryPromo.toSquareTextOverImagePromoCard(): SquareTextOverImagePromoCard = SquareTextOverImagePromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Built for TEXT_PROMO_CARD with the reduced field set; the promo's image is still converted and
 * passed whenever present.
 */
fun StoryPromo.toTextOnlyPromoCard(): TextOnlyPromoCard = TextOnlyPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Fallback for styles with no branch in toEntity. It still carries text, link, topic, image
 * and badges, so the content survives, but languageCode and updated are dropped.
 */
fun StoryPromo.toUnsupportedPromoCard(): UnsupportedPromoCard = UnsupportedPromoCard(
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)

/**
 * Built for VIDEO_PACKAGE_PROMO_CARD. Like the small carousel builder, it carries languageCode and
 * updated but no trailing flag.
 */
fun StoryPromo.toVideoPackagePromoCard(): VideoPackagePromoCard = VideoPackagePromoCard(
    languageCode = languageCode,
    updated = updated,
    text = text,
    link = link.toEntity(),
    subText = subText,
    topic = topic?.toEntity(),
    image = image?.toEntity(),
    badges = badges?.map { it.toEntity() } ?: emptyList(),
    uasToken = uasToken
)
