/*
 * The caller owns the Bundles that carry the list's layout state: setup, restore, save and unbind
 * all receive one. Taps reach the caller through the onItemTapped callback.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin

import android.os.Bundle

/** The carousel as its presenter drives it. */
interface MyTopicsCarouselView {
    fun setupRecyclerView(
        topicsCarouselItems: List<MyTopicsCarouselItem>,
        onItemTapped: (MyTopicsCarouselEventData) -> Unit,
        layoutStateBundle: Bundle
    )
    fun setupHeader(listener: () -> Unit)
    fun restoreLayoutState(bundle: Bundle)
    fun saveLayoutState(bundle: Bundle)
    fun unbind(layoutStateBundle: Bundle)
    fun hideCarousel()
    fun showCarousel()
}
