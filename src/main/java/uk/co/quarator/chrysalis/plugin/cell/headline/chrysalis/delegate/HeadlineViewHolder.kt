/*
 * Uses one ChrysalisHeadlineLayout as the row view and builds a presenter for it once, when the
 * holder is created. Each bind passes the new view model to that same presenter, so a recycled
 * holder keeps its presenter.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.HeadlineCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view.ChrysalisHeadlineLayout
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.view.ChrysalisHeadlinePresenter
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class HeadlineViewHolder(
    imageLoader: ImageLoader?,
    imageTransformer: ImageTransformer,
    navigator: Navigator,
    layout: ChrysalisHeadlineLayout
) : RecyclerView.ViewHolder(layout) {

    /**
     * The constructor arguments are not kept as fields; only the presenter holds them.
     */
    private val presenter = ChrysalisHeadlinePresenter(imageLoader, imageTransformer, navigator, layout)

    fun bind(headline: HeadlineCellViewModel) = presenter.bind(headline)
}
