/*
 * Diffs each submitted list on a background thread with CarouselCardDiffer, and draws every item
 * through the single delegate added at construction.
 */
package uk.co.quarator.chrysalis.contentlist.delegate

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.util.CarouselCardDiffer
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/** The rows of one text list, numbered or bulleted by OrderableRichTextAdapterDelegate. */
class OrderedTextListAdapter(navigator: Navigator) : AsyncListDifferDelegationAdapter<Diffable>(CarouselCardDiffer()) {
    init {
        delegatesManager.addDelegate(OrderableRichTextAdapterDelegate(navigator))
    }
}
