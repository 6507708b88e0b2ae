/*
 * Registers navigation mappers keyed by presentation class. Each DSL method wraps the caller's
 * lambda in the matching PresentationToDirectionMapper and stores it in presentationMap, so a
 * lookup by a link's presentation class yields the mapper to call. Each method writes a single
 * key, so calling the same method twice replaces the earlier mapper. A presentation type whose
 * method was never called has no entry in the map.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipePresentation
import uk.co.quarator.chrysalis.content.dailybriefing.CoverPresentation
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import kotlin.reflect.KClass

@DirectionsDSL
class RubikDirectionsBuilder : DirectionsBuilder {
    /**
     * Keys are exact KClass values, so a lookup using the class of a subclass of a registered
     * presentation does not find the parent's mapper.
     */
    internal val presentationMap: MutableMap<KClass<out Presentation>, PresentationToDirectionMapper> = mutableMapOf()

    override fun dailyBriefing(block: (String) -> NavDirections) {
        // The daily-briefing entry is keyed by CoverPresentation, so cover links route through the
        // block given here.
        presentationMap[CoverPresentation::class] = CoverPresentationMapper(block)
    }

    override fun gallery(block: (String) -> NavDirections) {
        presentationMap[GalleryPresentation::class] = GalleryPresentationMapper(block)
    }

    /**
     * The block receives the renderer URIs, the selected index and the action_type and action_name
     * values, and is only invoked for shareable presentations.
     */
    override fun multipleRenderer(block: (contentUris: Array<String>, selectedItemIndex: Int, actionType: String, actionName: String) -> NavDirections) {
        presentationMap[MultipleRendererPresentation::class] = MultiplePresentationMapper(block)
    }

    override fun singleRenderer(block: (contentUri: String, canShare: Boolean) -> NavDirections) {
        presentationMap[SingleRendererPresentation::class] = SinglePresentationMapper(block)
    }

    /**
     * Same lambda shape as multipleRenderer, but SwipePresentationMapper reads the URIs and action
     * values from the swipeable contents passed to map rather than from the presentation itself.
     */
    override fun swipeRenderer(block: (contentUris: Array<String>, selectedItemIndex: Int, actionType: String, actionName: String) -> NavDirections) {
        presentationMap[SwipePresentation::class] = SwipePresentationMapper(block)
    }

    override fun verticalVideo(block: (contentUri: String, index: Int) -> NavDirections) {
        presentationMap[VerticalVideoPresentation::class] = VerticalVideoPresentationMapper(block)
    }

    override fun video(block: (contentUri: String) -> NavDirections) {
        presentationMap[VideoPresentation::class] = VideoPresentationMapper(block)
    }

    override fun web(block: (isExternal: Boolean, contentUri: String) -> NavDirections) {
        presentationMap[WebPresentation::class] = WebPresentationMapper(block)
    }
}
