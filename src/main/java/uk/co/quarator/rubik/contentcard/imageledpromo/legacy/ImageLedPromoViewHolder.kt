package uk.co.quarator.rubik.contentcard.imageledpromo.legacy

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.contentcard.ContentCardLayout
import uk.co.quarator.rubik.contentcard.imageledpromo.ImageLedPromoPresenter
import uk.co.quarator.rubik.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * The layout passed in becomes itemView, which makes the cast in bind safe.
 */
class ImageLedPromoViewHolder(
    private val navigator: Navigator,
    imageLoader: ImageLoader?,
    contentCardLayout: ContentCardLayout
) : RecyclerView.ViewHolder(contentCardLayout) {
    /**
     * Created once per holder and reused for every model bound to it.
     */
    private val presenter: ImageLedPromoPresenter =
        ImageLedPromoPresenter(imageLoader, contentCardLayout)

    fun bind(model: ImageLedPromoViewModel) {
        presenter.render(model)
        (itemView as ContentCardLayout).apply {
            // Only non-null intents install a listener; a missing cardIntent or linkIntent leaves
            // the listener unchanged.
            model.cardIntent?.let { navigateTo ->
                setCardClickListener { navigator.navigateTo(navigateTo) }
            }

            model.linkIntent?.let { navigateTo ->
                setLinkClickListener { navigator.navigateTo(navigateTo) }
            }
        }
    }
}
