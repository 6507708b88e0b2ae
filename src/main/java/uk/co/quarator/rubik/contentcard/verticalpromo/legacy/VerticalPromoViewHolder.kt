/*
 * Holds one vertical promo card in a RecyclerView. On creation it builds a presenter around the
 * card layout, the system clock and an accessibility helper. On each bind it renders the model and
 * then sets card and link click listeners that forward to the navigator. Each listener uses the
 * intent read during that bind, so a recycled holder navigates for the model it last bound.
 */
package uk.co.quarator.rubik.contentcard.verticalpromo.legacy

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.contentcard.AccessibilityHelper
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import uk.co.quarator.rubik.contentcard.verticalpromo.VerticalPromoPresenter
import uk.co.quarator.rubik.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.rubiktime.CurrentTime

class VerticalPromoViewHolder(
    private val navigator: Navigator,
    imageLoader: ImageLoader?,
    layout: ContentCardLayout
) : RecyclerView.ViewHolder(layout) {
    /**
     * One presenter per holder, reused across binds, drawing into the same layout this holder
     * wraps.
     */
    private val presenter =
        VerticalPromoPresenter(
            CurrentTime.System,
            AccessibilityHelper(layout.context),
            imageLoader,
            layout
        )

    /**
     * Card and link clicks make the same navigator call and differ only in which intent they pass.
     */
    private fun onCardClick(intent: PluginItemEvent.ItemClickEvent) = navigator.navigateTo(intent)
    private fun onLinkClick(intent: PluginItemEvent.ItemClickEvent) = navigator.navigateTo(intent)

    fun bind(model: VerticalPromoViewModel) {
        presenter.render(model)
        (itemView as ContentCardLayout).apply {
            // A click navigates only when the model carries the intent.
            val cardIntent = model.cardIntent
            // The intent is read into a local before the listener is set, so the lambda keeps this
            // model's value.
            setCardClickListener {
                cardIntent?.let { onCardClick(it) }
            }
            val linkIntent = model.linkIntent
            setLinkClickListener {
                linkIntent?.let { onLinkClick(it) }
            }
        }
    }
}
