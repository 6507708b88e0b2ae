/*
 * Binds a horizontal promo view model to a recycled card row. The presenter draws the content,
 * then the card and link taps are wired to the navigator using the model's intents.
 */
package uk.co.quarator.rubik.contentcard.horizontalpromo.legacy

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.contentcard.AccessibilityHelper
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import uk.co.quarator.rubik.contentcard.horizontalpromo.HorizontalPromoPresenter
import uk.co.quarator.rubik.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.rubiktime.CurrentTime

class HorizontalPromoViewholder(
    private val navigator: Navigator,
    imageLoader: ImageLoader?,
    horizontalPromoLayout: ContentCardLayout
) : RecyclerView.ViewHolder(horizontalPromoLayout) {
    /**
     * Built once per holder and reused on every bind. It gets the system clock, an accessibility
     * helper made from the layout's context, and an image loader that may be null.
     */
    private val presenter: HorizontalPromoPresenter =
        HorizontalPromoPresenter(CurrentTime.System, AccessibilityHelper(horizontalPromoLayout.context), imageLoader, horizontalPromoLayout)

    fun bind(model: HorizontalPromoViewModel) {
        presenter.render(model)

        (itemView as ContentCardLayout).apply {
            // Click listeners are set when the model carries an intent; a null intent sets a
            // listener that does nothing.
            val cardNavigateTo = model.cardIntent
            if (cardNavigateTo != null) {
                setCardClickListener { navigator.navigateTo(cardNavigateTo) }
            } else {
                // Both branches call the setter, so each bind replaces whatever listener a
                // previous model left on the reused view.
                setCardClickListener { }
            }

            val linkNavigateTo = model.linkIntent
            if (linkNavigateTo != null) {
                setLinkClickListener { navigator.navigateTo(linkNavigateTo) }
            } else {
                setLinkClickListener { }
            }
        }
    }
}
