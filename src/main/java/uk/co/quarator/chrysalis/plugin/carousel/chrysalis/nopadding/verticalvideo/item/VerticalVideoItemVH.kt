/*
 * View holder for one vertical video card. It keeps the bound item so the single click listener,
 * set once at creation, reports for whichever item is bound at the moment of the tap.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.item

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * One vertical video card. A tap reports the bound item's click event to onUserClick, then
 * navigates to it.
 */
internal class VerticalVideoItemVH(
    layout: VerticalVideoCarouselItemLayout,
    navigator: Navigator,
    onUserClick: (PluginItemEvent.ItemClickEvent) -> Unit
) : RecyclerView.ViewHolder(layout) {

    private val presenter = VerticalVideoItemPresenter(layout, navigator)
    /**
     * Null until the first show.
     */
    private var item: NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem? = null

    init {
        layout.setOnClickListener {
            // An item with no click event reports nothing, but the presenter still receives the
            // click.
            item?.itemClickEvent?.let(onUserClick)
            presenter.onClick()
        }
    }

    fun show(item: NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem) {
        // Stored before binding, so the listener always sees the item shown last.
        this.item = item
        presenter.bind(item)
    }
}
