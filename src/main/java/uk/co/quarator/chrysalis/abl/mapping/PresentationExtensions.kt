/*
 * Converts schema presentation objects into the domain presentation types, with one toEntity
 * extension per schema type. The untyped Presentation.toEntity checks the runtime subtype and
 * hands off to the matching overload. Each overload returns a singleton domain object, copies a
 * few fields across, or passes nested values (screen, renderer links, content source) to further
 * mappers. No state is shared; each call builds its result from its receiver alone.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.AudioPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.CoverPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.GalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.GridGalleryPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.LegacyPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.MultipleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.SwipePresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VerticalVideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VideoPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.VideosOfTheDayPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.WebPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.UnsupportedPresentation

/**
 * This when has no else branch, so adding a ContentSource constant will not compile until it is
 * classified here. Only EXTERNAL yields true.
 */
internal fun WebPresentation.ContentSource.isExternal(): Boolean {
    return when (this) {
        WebPresentation.ContentSource.BBC -> false
        WebPresentation.ContentSource.EXTERNAL -> true
    }
}

/**
 * Each branch is smart-cast, so its call resolves to the type-specific overload below rather than
 * recursing into this function. Any subtype not listed maps to UnsupportedPresentation instead of
 * throwing, so callers must handle that value.
 */
internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.Presentation.toEntity(): Presentation {
    return when (this) {
        is AudioPresentation -> this.toEntity()
        is GalleryPresentation -> this.toEntity()
        is GridGalleryPresentation -> toEntity()
        is LegacyPresentation -> this.toEntity()
        is MultipleRendererPresentation -> this.toEntity()
        is SingleRendererPresentation -> this.toEntity()
        is VerticalVideoPresentation -> this.toEntity()
        is VideoPresentation -> this.toEntity()
        is VideosOfTheDayPresentation -> this.toEntity()
        is WebPresentation -> this.toEntity()
        is CoverPresentation -> this.toEntity()
        is SwipePresentation -> this.toEntity()
        else -> UnsupportedPresentation
    }
}

/**
 * This when has no else branch, so a new Screen subtype will not compile until it is mapped here.
 * Only CarouselStory carries data: its linkedArticleIds list is passed through as is.
 */
internal fun LegacyPresentation.Screen.toEntity(): uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen {
    return when (this) {
        is LegacyPresentation.Screen.AppShallowLink -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.AppShallowLink
        is LegacyPresentation.Screen.Collection -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.Collection
        is LegacyPresentation.Screen.CarouselStory -> uk.co.quarator.rubik.content.presentation.LegacyPresentation.Screen.CarouselStory(this.linkedArticleIds)
    }
}

/**
 * The domain audio presentation is an object, so nothing is read from the receiver. The grid
 * gallery, video and videos-of-the-day mappers below work the same way.
 */
internal fun AudioPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.AudioPresentation {
    return uk.co.quarator.rubik.content.presentation.AudioPresentation
}

/**
 * Only itemId is carried over to the domain gallery.
 */
internal fun GalleryPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.GalleryPresentation {
    return uk.co.quarator.rubik.content.presentation.GalleryPresentation(this.itemId)
}

internal fun GridGalleryPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.GridGalleryPresentation {
    return uk.co.quarator.rubik.content.presentation.GridGalleryPresentation
}

/**
 * The nested screen is converted by Screen.toEntity above.
 */
internal fun LegacyPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.LegacyPresentation {
    return uk.co.quarator.rubik.content.presentation.LegacyPresentation(this.screen.toEntity())
}

/**
 * Renderer links are mapped one by one with their own toEntity, which keeps list order and size.
 * canShare is copied unchanged.
 */
internal fun MultipleRendererPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation {
    return uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation(canShare, rendererLinks.map { it.toEntity() })
}

/**
 * Only canShare is copied.
 */
internal fun SingleRendererPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.SingleRendererPresentation {
    return uk.co.quarator.rubik.content.presentation.SingleRendererPresentation(canShare)
}

/**
 * focusedItemIndex is passed through with no range check against the video list.
 */
internal fun VerticalVideoPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation {
    return uk.co.quarator.rubik.content.presentation.VerticalVideoPresentation(focusedItemIndex)
}

internal fun VideoPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.VideoPresentation {
    return uk.co.quarator.rubik.content.presentation.VideoPresentation
}

internal fun VideosOfTheDayPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation {
    return uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation
}

/**
 * The content source is reduced to a boolean through isExternal. The domain object therefore
 * cannot tell which non-external source it came from.
 */
internal fun WebPresentation.toEntity(): uk.co.quarator.rubik.content.presentation.WebPresentation {
    return uk.co.quarator.rubik.content.presentation.WebPresentation(isExternal = contentSource.isExternal())
}

/**
 * Builds a new daily-briefing CoverPresentation from its default constructor and reads nothing
 * from the receiver.
 */
internal fun CoverPresentation.toEntity(): uk.co.quarator.chrysalis.content.dailybriefing.CoverPresentation {
    return uk.co.quarator.chrysalis.content.dailybriefing.CoverPresentation()
}

/**
 * extrasId is renamed to swipeableGroupId; swipeItemId keeps its name.
 */
internal fun SwipePresentation.toEntity(): uk.co.quarator.chrysalis.abl.rubikdomain.SwipePresentation =
    uk.co.quarator.chrysalis.abl.rubikdomain.SwipePresentation(swipeableGroupId = extrasId, swipeItemId = swipeItemId)
