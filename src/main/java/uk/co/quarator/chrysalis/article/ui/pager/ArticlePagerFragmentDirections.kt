/*
 * Builds the navigation actions that lead away from the article pager. Each private data class
 * pairs one fixed action ID with the argument keys its destination reads, and its arguments getter
 * packs its fields into a new Bundle on every access. Callers reach these classes only through the
 * companion's factory functions, which return them as NavDirections for a navigate call and fill
 * in defaults where the factory declares them. The self-action uses the same keys that
 * ArticlePagerFragmentArgs.fromBundle reads, so a pager can open another pager.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * The private constructor leaves the companion as the only entry point; the class itself is never
 * instantiated.
 */
class ArticlePagerFragmentDirections private constructor() {
    /**
     * Reopens the article pager with a new list; unset swipe fields are sent as empty strings and
     * the index as 0, which fromBundle reads back unchanged.
     */
    private data class ActionArticleFragmentToArticleFragment(
        val contentIds: Array<String>,
        val swipeEventCategory: String = "",
        val swipeEventAction: String = "",
        val focusedIndex: Int = 0
    ) : NavDirections {
        /**
         * The navigation graph uses this ID to find the destination the action leads to.
         */
        override val actionId: Int = R.id.action_articleFragment_to_articleFragment

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on each access, so changes a caller makes to it never
                // reach the action or later reads.
                val result = Bundle()
                result.putString("swipe_event_category", this.swipeEventCategory)
                result.putString("swipe_event_action", this.swipeEventAction)
                result.putStringArray("content_ids", this.contentIds)
                result.putInt("focused_index", this.focusedIndex)
                return result
            }
    }

    /**
     * Sends content_ids and focused_index like the pager action, but drops the swipe fields and
     * adds is_from_deeplink; these fields have no defaults here, so the factory supplies 0 and
     * false.
     */
    private data class ActionArticleFragmentToArticleActivity(
        val contentIds: Array<String>,
        val focusedIndex: Int,
        val isFromDeeplink: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_articleFragment_to_articleActivity

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("content_ids", this.contentIds)
                result.putInt("focused_index", this.focusedIndex)
                result.putBoolean("is_from_deeplink", this.isFromDeeplink)
                return result
            }
    }

    /**
     * Carries a single content_id key; the next action sends the same key and differs only in its
     * action ID.
     */
    private data class ActionArticleFragmentToIndexActivity(
        val contentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_articleFragment_to_indexActivity

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    private data class ActionArticleFragmentToIndexGraph(
        val contentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_articleFragment_to_indexGraph

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    /**
     * Sends content_id and selected_id; neither has a default, so the caller must pass both.
     */
    private data class ActionArticleFragmentToGalleryActivity(
        val contentId: String,
        val selectedId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_articleFragment_to_galleryActivity

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                result.putString("selected_id", this.selectedId)
                return result
            }
    }

    private data class ActionArticleFragmentToVideoWallActivity(
        val contentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_articleFragment_to_videoWallActivity

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    /**
     * The share and web actions both send the link under the key url; share adds title, and web
     * adds the is_external flag.
     */
    private data class ActionArticleFragmentToShare(
        val url: String,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_articleFragment_to_share

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                return result
            }
    }

    private data class ActionArticleFragmentToWeb(
        val url: String,
        val isExternal: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_articleFragment_to_web

        @Suppress("CHECKSTYLE.IllegalType")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("is_external", this.isExternal)
                return result
            }
    }

    companion object {
        /**
         * The defaults match those of ArticlePagerFragmentArgs, so a call with only contentIds
         * produces exactly the bundle the pager would read as its defaults.
         */
        fun actionArticleFragmentToArticleFragment(
            contentIds: Array<String>,
            swipeEventCategory: String = "",
            swipeEventAction: String = "",
            focusedIndex: Int = 0,
        ): NavDirections = ActionArticleFragmentToArticleFragment(
            contentIds,
            swipeEventCategory,
            swipeEventAction,
            focusedIndex,
        )

        /**
         * Supplies the defaults the data class lacks: actionArticleFragmentToArticleActivity(ids)
         * sends focused_index 0 and is_from_deeplink false.
         */
        fun actionArticleFragmentToArticleActivity(
            contentIds: Array<String>,
            focusedIndex: Int = 0,
            isFromDeeplink: Boolean = false,
        ): NavDirections = ActionArticleFragmentToArticleActivity(
            contentIds,
            focusedIndex,
            isFromDeeplink,
        )

        /**
         * The single-purpose factories below take no defaults; each wraps its arguments in the
         * matching action.
         */
        fun actionArticleFragmentToIndexActivity(contentId: String): NavDirections =
            ActionArticleFragmentToIndexActivity(contentId)

        fun actionArticleFragmentToIndexGraph(contentId: String): NavDirections =
            ActionArticleFragmentToIndexGraph(contentId)

        fun actionArticleFragmentToGalleryActivity(contentId: String, selectedId: String):
            NavDirections = ActionArticleFragmentToGalleryActivity(contentId, selectedId)

        fun actionArticleFragmentToVideoWallActivity(contentId: String):
            NavDirections = ActionArticleFragmentToVideoWallActivity(contentId)

        fun actionArticleFragmentToShare(url: String, title: String): NavDirections =
            ActionArticleFragmentToShare(url, title)

        fun actionArticleFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
            ActionArticleFragmentToWeb(url, isExternal)
    }
}
