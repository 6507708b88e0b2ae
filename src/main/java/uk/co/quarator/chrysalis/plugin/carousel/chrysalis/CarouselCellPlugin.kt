/*
 * Plugs carousels into the cell rendering framework. map turns carousel content into a view model,
 * mapSpec gives its layout spec, and createDelegates builds the adapter delegates that draw those
 * view models. map and the delegate list must agree: every view model kind produced here needs a
 * delegate that claims it. All delegates share one ContentNavigator built from the item event
 * observer, so taps from any carousel reach the same stream. The single-delegate entry point
 * throws, so only the list form works.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.RecommendationsCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories.TopStoriesCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.toViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.GridCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.toGridCarouselViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful.ImpactfulTextCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney.OnwardJourneyCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall.SmallVerticalCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.toNoPaddingCarouselViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.VerticalVideoCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion.TopStoriesMotionCarouselAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion.toTopStoriesMotionViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.toCarouselCellSpec
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.carousel.GridCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Turns each carousel kind into its cell: no-padding carousels (onward journey, small vertical,
 * vertical video, impactful text), palette carousels (top stories, recommendations), the
 * scaled-motion top stories pager and the grid. Other carousels give no cell.
 */
class CarouselCellPlugin @Inject constructor(
    private val imageLoader: ImageLoader,
    private val dimensionResolver: DimensionResolver,
    private val currentTime: CurrentTime,
    private val trackingService: TrackingService
) : CellPlugin {

    /**
     * Returns null for anything that is not one of the four carousel kinds handled here.
     */
    override fun map(data: Content): Diffable? = when (data) {
        is NoPaddingCarousel -> data.toNoPaddingCarouselViewModel()
        is ColourFromPaletteCarousel -> data.toViewModel(currentTime)
        is ScaledMotionCarousel -> data.toTopStoriesMotionViewModel(currentTime)
        is GridCarousel -> data.toGridCarouselViewModel()
        else -> null
    }

    /**
     * Unlike map, this does not filter by type: every content is passed to toCarouselCellSpec.
     */
    override fun mapSpec(data: Content): LayoutSpec = data.toCarouselCellSpec(dimensionResolver)

    /**
     * error throws IllegalStateException with this message, so any caller of the single-delegate
     * form crashes; createDelegates must be used instead.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        error("CarouselCellPlugin should not call createDelegate")

    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> {
        // One navigator per call, wrapping the same observer the delegates also receive directly.
        val navigator = ContentNavigator(itemEvents)
        // Each delegate claims its own view model type, so a new carousel kind needs an entry here
        // as well as a branch in map. The delegates that show images get the image loader, and
        // vertical video also gets the tracking service.
        return listOf(
            OnwardJourneyCarouselAdapterDelegate(navigator, imageLoader, itemEvents),
            SmallVerticalCarouselAdapterDelegate(navigator, imageLoader, itemEvents),
            VerticalVideoCarouselAdapterDelegate(navigator, imageLoader, itemEvents, trackingService),
            ImpactfulTextCarouselAdapterDelegate(navigator, itemEvents),
            TopStoriesCarouselAdapterDelegate(navigator, itemEvents),
            RecommendationsCarouselAdapterDelegate(navigator, itemEvents),
            TopStoriesMotionCarouselAdapterDelegate(navigator, itemEvents),
            GridCarouselAdapterDelegate(navigator, imageLoader, itemEvents)
        )
    }
}
