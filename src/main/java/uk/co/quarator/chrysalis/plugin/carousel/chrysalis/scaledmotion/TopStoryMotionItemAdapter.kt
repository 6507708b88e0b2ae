/*
 * Adapter for the scaled-motion pager's pages. It has one delegate built with the navigator, and
 * the shared card differ diffs updates asynchronously.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.contentcard.square.topStoriesMotionDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.util.CarouselCardDiffer
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/** The scaled-motion top stories pager's pages: square promo cards. */
internal class TopStoryMotionItemAdapter(navigator: Navigator) : AsyncListDifferDelegationAdapter<Diffable>(CarouselCardDiffer()) {
    init {
        delegatesManager.addDelegate(topStoriesMotionDelegate(navigator))
    }
}
