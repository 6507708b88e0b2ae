package uk.co.quarator.appcore.renderer.component.carousel.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * The data representation of a carousel section title.
 *
 * @param title The title of this carousel section.
 * @param link The optional link data for making the title an interactive element.
 */
data class CarouselSectionTitleData(
    val title: String,
    val link: Link? = null,
)
