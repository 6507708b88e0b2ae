package uk.co.quarator.appcore.renderer.component.carousel.datatypes

/**
 * All the possible types a carousel can be.
 */
sealed class CarouselType(open val childWidth: ChildWidth) {
    /**
     * Represents a carousel whose children each have a fixed width, but have a height that resizes dynamically to the
     * height of the tallest child.
     *
     * @param childWidth The type for how the width of each item is set.
     */
    data class DynamicHeight(override val childWidth: ChildWidth): CarouselType(childWidth)

    /**
     * Represents a carousel whose children each have a fixed width, *and* each have a height dynamically set by their
     * respective content.
     *
     * @param childWidth The type for how the width of each item is set.
     */
    data class WrapContentHeight(override val childWidth: ChildWidth): CarouselType(childWidth)
}
