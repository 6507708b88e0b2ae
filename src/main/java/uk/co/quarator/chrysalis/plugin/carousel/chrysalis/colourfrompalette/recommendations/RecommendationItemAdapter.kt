/*
 * Nested list adapter for the recommendation cards that computes list diffs off the main thread
 * with CarouselCardDiffer and renders every item through a single delegate.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.util.CarouselCardDiffer
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.recommendationCardDelegate
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class RecommendationItemAdapter(navigator: Navigator) :
    AsyncListDifferDelegationAdapter<Diffable>(
    CarouselCardDiffer()) {

    init {
        // The card delegate is registered in init, so it is in place before the adapter receives
        // any items.
        delegatesManager.addDelegate(recommendationCardDelegate(navigator))
    }
}
