/*
 * Builds each promo card type by passing named arguments to its constructor in declaration order.
 * There are two argument shapes. Gallery, image-led and text-only cards take text, link, subText,
 * topic, image, badges and uasToken. Large, small carousel, small horizontal, small vertical and
 * video package cards take languageCode and updated before those. Every card defaults to the text
 * "text", a link from createLink and a badge list holding one audio badge from createAudioBadge.
 * The remaining optional fields default to null, and languageCode defaults to "en-GB" where it
 * appears.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.GalleryPromoCard
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard

/**
 * Because badges defaults to a non-empty list, pass emptyList() to build a card with no badges.
 */
fun createGalleryPromoCard(
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): GalleryPromoCard =
    GalleryPromoCard(text, link, subText, topic, image, badges, uasToken)

/**
 * Takes the same arguments in the same order as createGalleryPromoCard; only the resulting card
 * type differs.
 */
fun createImageLedPromoCard(
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): ImageLedPromoCard =
    ImageLedPromoCard(text, link, subText, topic, image, badges, uasToken)

/**
 * languageCode and updated come first, so a positional call must supply both of them before text.
 */
fun createLargePromoCard(
    languageCode: String = "en-GB",
    updated: Long? = null,
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): LargePromoCard =
    LargePromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)

/**
 * Has the same shape and defaults as createLargePromoCard and produces a SmallCarouselPromoCard.
 */
fun createSmallCarouselPromoCard(
    languageCode: String = "en-GB",
    updated: Long? = null,
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): SmallCarouselPromoCard =
    SmallCarouselPromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)

/**
 * Has the same shape and defaults as createLargePromoCard; updated stays null unless a Long is
 * passed.
 */
fun createSmallHorizontalPromoCard(
    languageCode: String = "en-GB",
    updated: Long? = null,
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): SmallHorizontalPromoCard =
    SmallHorizontalPromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)

/**
 * Has the same shape and defaults as createLargePromoCard and produces a SmallVerticalPromoCard.
 */
fun createSmallVerticalPromoCard(
    languageCode: String = "en-GB",
    updated: Long? = null,
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): SmallVerticalPromoCard =
    SmallVerticalPromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)

/**
 * As in the other cards, the image argument defaults to null and is passed on unchanged.
 */
fun createTextOnlyPromoCard(
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): TextOnlyPromoCard =
    TextOnlyPromoCard(text, link, subText, topic, image, badges, uasToken)

/**
 * Kotlin evaluates default arguments on every call, so each invocation that omits link gets a
 * fresh createLink result.
 */
fun createVideoPackagePromoCard(
    languageCode: String = "en-GB",
    updated: Long? = null,
    text: String = "text",
    link: Link = createLink(),
    subText: String? = null,
    topic: Topic? = null,
    image: Image? = null,
    badges: List<Badge> = kotlin.collections.listOf(createAudioBadge()),
    uasToken: String? = null
): VideoPackagePromoCard =
    VideoPackagePromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)
