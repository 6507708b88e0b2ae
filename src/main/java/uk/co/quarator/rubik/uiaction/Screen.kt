/*
 * A sealed hierarchy of screen destinations, so a when over Screen can cover every variant without
 * an else branch. Variants that carry data are data classes, so two instances with equal fields
 * compare equal. The four variants without fields are plain classes, so they compare by identity.
 */
package uk.co.quarator.rubik.uiaction

import uk.co.quarator.rubik.content.link.Link

//represents a renderable Screen
sealed class Screen {
    /**
     * These classes do not override equals, so two separate TopLevel instances are never ==. Check
     * the variant with "is" instead.
     */
    class TopLevel : Screen()
    class Widget : Screen()
    class Settings : Screen()
    class Onboarding : Screen()

    data class ArticleShare(val shareUrl: String, val headline: String) : Screen()

    /**
     * multiArticleData defaults to MultiArticleData.empty(), while Article requires it to be
     * passed explicitly.
     */
    data class CarouselStory(
        val id: String,
        val title: String? = null,
        val metadata: ScreenMetadata,
        val multiArticleData: MultiArticleData = MultiArticleData.empty()
    ) : Screen()

    data class DeepLink(
        val referringAction: String?) : Screen()

    data class PortraitMedia(
        val id: String,
        val metadata: ScreenMetadata,
        val title: String? = null) : Screen()

    data class Article(
        val id: String,
        val metadata: ScreenMetadata,
        val multiArticleData: MultiArticleData) : Screen()

    data class MediaArticle(
        val id: String,
        val metadata: ScreenMetadata,
        val title: String? = null) : Screen()

    data class Index(
        val id: String,
        val metadata: ScreenMetadata,
        val title: String? = null) : Screen()

    data class PagedCollection(val id: String) : Screen()

    /**
     * Needs both the index id and the item id within it.
     */
    data class Gallery(
        val indexId: String,
        val itemId: String): Screen()

    data class VideoWall(val id: String): Screen()

    data class Presentation(val link: Link, val title: String? = null) : Screen()

    data class Web(val url: String) : Screen()
    data class GridGallery(val itemId: String, val title: String? = null): Screen()
    data class AppShallowLink(val packageName: String) : Screen()
    data class External(val url: String) : Screen()
}
