package uk.co.quarator.appcore.renderer.component.carousel.datatypes

/**
 * Describes how the width of each child is set within a carousel.
 */
sealed interface ChildWidth {

    /**
     * The width will expand to wrap the content of each child.
     */
    data object WrapContent: ChildWidth

    /**
     * Sets the width of each child by the amount of items visible at any given time.
     * 
     * @param visibleChildren The number of items that the carousel is set to show at any given time.
     */
    sealed class SetByVisibleChildren(open val visibleChildren: Float): ChildWidth {

        /**
         * Sets the width of the child so part of the next child is visible behind.
         */
        data class Default(override val visibleChildren: Float): SetByVisibleChildren(visibleChildren)

        /**
         * Sets the width of each child by the number of visible children given an aspect ratio.
         *
         * @param visibleChildren The number of items that the carousel is set to show at any given time.
         */
        data class WithAspectRatio(
            override val visibleChildren: Float,
            val aspectRatio: Float,
        ): SetByVisibleChildren(visibleChildren)
    }

}
