package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Where the page list stands: the first visible item and how far it is scrolled.
 */
public data class ScrollInfo(
    public val firstVisibleItemIndex: Int,
    public val firstVisibleItemScrollOffset: Int,
)
