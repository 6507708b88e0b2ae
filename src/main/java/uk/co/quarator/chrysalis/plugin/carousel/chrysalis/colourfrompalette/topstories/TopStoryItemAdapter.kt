/*
 * Adapter for the cards inside a top stories carousel. It has a single delegate built with the
 * given navigator, and the shared card differ diffs list updates off the main thread.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.util.CarouselCardDiffer
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.topStoriesDelegate
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/** The top stories carousel's cards: emphasised promo cards. */
internal class TopStoryItemAdapter(navigator: Navigator) : AsyncListDifferDelegationAdapter<Diffable>(CarouselCardDiffer()) {
    init {
        delegatesManager.addDelegate(topStoriesDelegate(navigator))
    }
}
