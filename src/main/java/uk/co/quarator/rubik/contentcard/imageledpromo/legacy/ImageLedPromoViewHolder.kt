/*
 * Binds an image-led promo view model to a recycled card. The presenter renders it, then card and
 * link taps pass the model's optional intents to the navigator.
 */
package uk.co.quarator.rubik.contentcard.imageledpromo.legacy

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import uk.co.quarator.rubik.contentcard.imageledpromo.ImageLedPromoPresenter
import uk.co.quarator.rubik.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class ImageLedPromoViewHolder(
    private val navigator: Navigator,
    imageLoader: ImageLoader?,
    contentCardLayout: ContentCardLayout
) : RecyclerView.ViewHolder(contentCardLayout) {
    /**
     * Created once per holder from the layout and an image loader that may be null, then reused on
     * every bind.
     */
    private val presenter: ImageLedPromoPresenter =
        ImageLedPromoPresenter(imageLoader, contentCardLayout)

    fun bind(model: ImageLedPromoViewModel) {
        presenter.render(model)
        (itemView as ContentCardLayout).apply {
            // Every bind installs both listeners, so none stays from an earlier model; a missing
            // cardIntent or linkIntent gives a listener that does nothing.
            model.cardIntent.let { navigateTo ->
                setCardClickListener { navigateTo?.let { navigator.navigateTo(it) } }
            }

            // The null check runs inside the listener at tap time. It tests the intent that was
            // captured when this model was bound.
            model.linkIntent.let { navigateTo ->
                setLinkClickListener { navigateTo?.let { navigator.navigateTo(it) } }
            }
        }
    }
}
