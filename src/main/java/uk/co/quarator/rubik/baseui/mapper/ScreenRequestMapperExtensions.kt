/*
 * Converts item click events into navigation Screen values. toDestination takes the clicked
 * payload's destination and builds ScreenMetadata from the payload's trackers. toScreen then picks
 * a Screen subtype by the destination's presentation type, passing the title and metadata only to
 * screens that take them. Metadata comes from the first ati_v1 tracker and accepts either of two
 * key naming schemes.
 */
package uk.co.quarator.rubik.baseui.mapper

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.AudioPresentation
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.GridGalleryPresentation
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.MultiArticleData
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenMetadata

/**
 * The title passes through unchanged; screens that take no title, such as Gallery or Web, drop it.
 */
fun PluginItemEvent.ItemClickEvent.toDestination(title: String?): Screen =
    payload.destination.toScreen(title, payload.payloads.toScreenMetadata())

/**
 * Collects each renderer link's destination uri and skips null uris, so the list can be shorter
 * than rendererLinks.
 */
private fun MultipleRendererPresentation.getRendererUris() = rendererLinks.mapNotNull {
    it.destination.uri
}

/**
 * The first matching is-branch wins, so a subtype must come before its supertype. A presentation
 * matching no branch throws NotImplementedError, so a new presentation type needs a branch here.
 */
@Suppress("ComplexMethod", "LongMethod")
private fun Destination.toScreen(title: String?, screenMetadata: ScreenMetadata): Screen = when (val presentation = presentation) {
    is AudioPresentation -> Screen.Article(
        uri,
        screenMetadata,
        MultiArticleData.empty()
    )
    is GalleryPresentation -> Screen.Gallery(uri, presentation.itemId)
    is GridGalleryPresentation -> Screen.GridGallery(uri, title)
    is MultipleRendererPresentation -> Screen.Article(
        uri,
        screenMetadata,
        MultiArticleData(presentation.getRendererUris(), title)
    )
    is VideosOfTheDayPresentation -> Screen.PortraitMedia(uri, screenMetadata)
    is SingleRendererPresentation -> if (presentation.canShare) {
        // Shareable single-renderer destinations open as an article with no linked articles.
        Screen.Article(uri, screenMetadata, MultiArticleData.empty())
    } else {
        // Non-shareable single-renderer destinations open as an index screen instead.
        Screen.Index(uri, screenMetadata)
    }
    is VideoPresentation -> Screen.MediaArticle(
        uri, screenMetadata, title
    )

    is LegacyPresentation -> when (val legacyScreen = presentation.screen) {
        is LegacyPresentation.Screen.CarouselStory ->
            Screen.CarouselStory(
                uri,
                title,
                screenMetadata,
                multiArticleData = MultiArticleData(
                    legacyScreen.linkedArticleIds,
                    title
                )
            )
        is LegacyPresentation.Screen.AppShallowLink -> Screen.AppShallowLink(uri)
        is LegacyPresentation.Screen.Collection -> Screen.PagedCollection(uri)
    }
    is WebPresentation -> if (presentation.isExternal) {
        // External web presentations map to Screen.External, and all others map to Screen.Web.
        Screen.External(uri)
    } else {
        Screen.Web(uri)
    }
    else -> throw NotImplementedError()
}

@Suppress("ComplexMethod")
fun List<Tracker>.toScreenMetadata(): ScreenMetadata {
    // Only the first ati_v1 tracker is read, and later ones and other tracker types are ignored.
    val tracker = this.firstOrNull { it.type == ATI_V1_TRACKER }
    // A missing tracker, null payloads, or neither counter key being set all give
    // ScreenMetadata.empty().
    return tracker?.payloads?.let { p ->

        val counterName = p["counterName"].orEmpty()
        // The lower-case countername key marks the second scheme, whose other fields use
        // snake_case keys. A missing key becomes empty through orEmpty and fails its check.
        val counterNameV2 = p["countername"].orEmpty()
        // counterName is checked first and wins if both are set. For example, payloads
        // {counterName: "", countername: "news.page", content_id: "42"} skip the first branch and
        // give counterName news.page and contentId 42.
        when {
            counterName.isNotEmpty() -> ScreenMetadata(
                section = p["section"],
                contentId = p["contentId"],
                contentType = p["contentType"],
                counterName = counterName,
                pageTitle = p["pageTitle"],
                producer = p["producer"]
            )
            // section and producer use the same keys in both schemes, and any missing key leaves
            // its field null.
            counterNameV2.isNotEmpty() -> ScreenMetadata(
                section = p["section"],
                contentId = p["content_id"],
                contentType = p["content_type"],
                counterName = counterNameV2,
                pageTitle = p["page_title"],
                producer = p["producer"]
            )
            else -> ScreenMetadata.empty()
        }
    } ?: ScreenMetadata.empty()
}
