package uk.co.quarator.appcore.renderer.component.carousel.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * The data representation of a carousel.
 *
 * @param items A list of [Content] items to be displayed in the carousel.
 * @param sectionTitle The optional title data to be displayed above the carousel.
 * @param carouselType The data for the type of carousel and how the items should be sized.
 * @param horizontalOuterSpacing The outer horizontal spacing from the surrounding edge of the carousel.
 * @param horizontalInnerSpacing The inner horizontal spacing from the carousel contents.
 * @param verticalOuterSpacing The vertical spacing between the surrounding above and below edges of the carousel.
 * @param verticalInnerSpacing The vertical spacing between the carousel contents, as well as simultaneously the [sectionTitle] and the carousel items.
 * @param horizontalItemSpacing The horizontal spacing between items in the carousel.
 */
data class CarouselData(
    val items: List<Content>,
    val sectionTitle: CarouselSectionTitleData?,
    val carouselType: CarouselType,
    val horizontalOuterSpacing: Spacing,
    val horizontalInnerSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
    val verticalInnerSpacing: Spacing,
    val horizontalItemSpacing: Spacing,
): Content
