/*
 * Converts schema-layer presentation objects into their business-layer counterparts. The public
 * map dispatches on the concrete schema subtype. Most cases return a singleton or copy one field,
 * while legacy, multi-renderer, swipe and web presentations go through the helper methods. The
 * helpers read the shared MappingContext: its link mapper for renderer links, and its
 * swipeableContent list, which StandardResponseMapper fills from the response extras before any
 * items are mapped. A swipe presentation can only be resolved when that list is present and holds
 * a matching group; an unrecognised presentation always ends in MappingException.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.BrowserWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.InAppWebPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.AudioPresentation as BusinessAudioPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.CoverPresentation as BusinessCoverPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.GalleryPresentation as BusinessGalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.GridGalleryPresentation as BusinessGridGalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.LegacyPresentation as BusinessLegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.MultipleRendererPresentation as BusinessMultipleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.Presentation as BusinessPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SingleRendererPresentation as BusinessSingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.SwipePresentation as BusinessSwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VerticalVideoPresentation as BusinessVerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VideoPresentation as BusinessVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.VideosOfTheDayPresentation as BusinessVideosOfTheDayPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.AudioPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.CoverPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.GalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.GridGalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.LegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.MultipleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.Presentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.UnrecognisedPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VideosOfTheDayPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation

class PresentationMapper(val mappingContext: MappingContext) {
    /**
     * Translates each legacy screen variant to the business variant of the same name and wraps it
     * in a BusinessLegacyPresentation. Only CarouselStory carries data across, its
     * linkedArticleIds, while Collection and AppShallowLink are objects.
     */
    fun mapScreen(screen: LegacyPresentation.Screen): BusinessLegacyPresentation {
        val ablScreen = when (screen) {
            is LegacyPresentation.Screen.CarouselStory -> BusinessLegacyPresentation.Screen.CarouselStory(screen.linkedArticleIds)
            LegacyPresentation.Screen.Collection -> BusinessLegacyPresentation.Screen.Collection
            LegacyPresentation.Screen.AppShallowLink -> BusinessLegacyPresentation.Screen.AppShallowLink
        }
        return BusinessLegacyPresentation(ablScreen)
    }

    /**
     * Maps each renderer link in order through the context's link mapper and copies canShare
     * unchanged. Nothing here catches a failure from link mapping, so one bad link fails the whole
     * presentation.
     */
    @Throws(MappingException::class)
    fun mapMultipleRenderer(presentation: MultipleRendererPresentation): BusinessMultipleRendererPresentation {
        return BusinessMultipleRendererPresentation(
            presentation.canShare,
            presentation.rendererLinks.map { mappingContext.linkMapper().map(it) }
        )
    }

    /**
     * Resolves the swipe group by matching the presentation's extrasId against swipeGroupId in the
     * context's swipeable content. For example, with extrasId "g1" and groups "g0" and "g1", the
     * "g1" group is attached. If the context holds no swipeable content (null), or no group
     * matches, MappingException is thrown. If several groups share the id, the first one wins.
     */
    @Throws(MappingException::class)
    fun mapSwipe(input: SwipePresentation): BusinessSwipePresentation {
        val swipingContent = mappingContext.swipeableContent
            ?.firstOrNull { it.swipeGroupId == input.extrasId }
            ?: throw MappingException
        return BusinessSwipePresentation(input.swipeItemId, swipingContent)
    }

    /**
     * The when covers both ContentSource constants. EXTERNAL yields the BrowserWebPresentation
     * object and the other constant yields InAppWebPresentation, so no web presentation can fail
     * here.
     */
    fun mapWeb(webPresentation: WebPresentation): BusinessPresentation {
        return when (webPresentation.contentSource) {
            WebPresentation.ContentSource.BBC -> InAppWebPresentation
            WebPresentation.ContentSource.EXTERNAL -> BrowserWebPresentation
        }
    }

    /**
     * Entry point for a single presentation, called for content items that carry one.
     */
    @Throws(MappingException::class)
    fun map(input: Presentation): BusinessPresentation {
        // The when is an expression without an else branch, so it must list every subtype of
        // Presentation. Adding a schema subtype will not compile until a branch is added here.
        // UnrecognisedPresentation is the only branch that throws directly; the swipe and
        // multi-renderer branches can also throw through their helpers.
        return when (input) {
            is AudioPresentation -> BusinessAudioPresentation
            is CoverPresentation -> BusinessCoverPresentation
            is GalleryPresentation -> BusinessGalleryPresentation(focusedItemId = input.itemId)
            is GridGalleryPresentation -> BusinessGridGalleryPresentation
            is LegacyPresentation -> mapScreen(input.screen)
            is MultipleRendererPresentation -> mapMultipleRenderer(input)
            is SingleRendererPresentation -> BusinessSingleRendererPresentation(input.canShare)
            is SwipePresentation -> mapSwipe(input)
            is VerticalVideoPresentation -> BusinessVerticalVideoPresentation(input.focusedItemIndex)
            is VideoPresentation -> BusinessVideoPresentation
            is VideosOfTheDayPresentation -> BusinessVideosOfTheDayPresentation
            is WebPresentation -> mapWeb(input)
            is UnrecognisedPresentation -> throw MappingException
        }
    }
}
