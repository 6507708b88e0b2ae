/*
 * Supplies typed navigation actions for moves away from the index screen, with one NavDirections
 * data class per action. Each class pairs a fixed action id from the navigation mapper's R.id
 * resources with the values passed to its constructor. Its arguments getter copies those values
 * into a Bundle under snake_case keys. The companion object's factory functions build a class and
 * return it as plain NavDirections, filling in defaults for optional parameters. No state is
 * shared between the classes, and every read of arguments builds a new Bundle.
 */
package uk.co.quarator.chrysalis.index.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * Declares no members of its own; callers reach the actions through the companion factories or by
 * constructing the nested classes directly.
 */
class IndexFragmentDirections {
    data class ActionIndexFragmentToIndexActivity(
        val contentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_indexActivity

        /**
         * A new Bundle is built on each access, so changes to a returned Bundle do not carry into
         * later reads. The receiving side has to look the value up under the "content_id" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    data class ActionIndexFragmentToWebviewGraph(
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_webview_graph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * Carries the same argument as the index activity action, but its id is the index fragment's
     * action back to itself.
     */
    data class ActionIndexFragmentToIndexFragment(
        val contentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_indexFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    data class ActionIndexFragmentToVerticalVideoActivity(
        val contentId: String,
        val selectedPosition: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_verticalVideoActivity

        /**
         * Both values are always written, so a factory call given only a content id yields
         * selected_position 0.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                result.putInt("selected_position", this.selectedPosition)
                return result
            }
    }

    data class ActionIndexFragmentToVideoWallActivity(
        val contentId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_videoWallActivity

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    /**
     * The id list goes under content_ids and an int under focused_index. Nothing ties the int to
     * the list size, so focusedIndex 5 with three ids is still passed through unchanged.
     */
    data class ActionIndexFragmentToArticleGraph(
        val contentIds: Array<String>,
        val focusedIndex: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_articleGraph

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("content_ids", this.contentIds)
                result.putInt("focused_index", this.focusedIndex)
                return result
            }
    }

    data class ActionIndexFragmentToWebBrowser(
        val url: String,
        val isExternal: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_webBrowser

        /**
         * Writes both url and is_external. The factory gives the boolean no default, so every
         * caller must choose it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("is_external", this.isExternal)
                return result
            }
    }

    data class ActionArticleFragmentToWeb(
        val url: String,
        val isExternal: Boolean
    ) : NavDirections {
        /**
         * Its id comes from the article fragment's action rather than an index fragment one, even
         * though its argument keys match the web browser action.
         */
        override val actionId: Int = R.id.action_articleFragment_to_web

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("is_external", this.isExternal)
                return result
            }
    }

    data class ActionIndexFragmentToArticleActivity(
        val contentIds: Array<String>,
        val focusedIndex: Int,
        val isFromDeeplink: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_indexFragment_to_articleActivity

        /**
         * Always writes three entries. Through the factory defaults, contentIds ["x"] alone gives
         * focused_index 0 and is_from_deeplink false.
         */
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
     * Each factory hides the concrete class behind the NavDirections type, so callers see only
     * actionId and arguments.
     */
    companion object {
        fun actionIndexFragmentToIndexActivity(contentId: String): NavDirections =
                ActionIndexFragmentToIndexActivity(contentId)

        fun actionIndexFragmentToWebviewGraph(url: String): NavDirections =
                ActionIndexFragmentToWebviewGraph(url)

        fun actionIndexFragmentToIndexFragment(contentId: String): NavDirections =
                ActionIndexFragmentToIndexFragment(contentId)

        /**
         * When selectedPosition is left out it defaults to 0, which then lands in the Bundle as
         * selected_position.
         */
        fun actionIndexFragmentToVerticalVideoActivity(
            contentId: String,
            selectedPosition: Int = 0
        ): NavDirections = ActionIndexFragmentToVerticalVideoActivity(contentId, selectedPosition)

        fun actionIndexFragmentToVideoWallActivity(contentId: String): NavDirections =
                ActionIndexFragmentToVideoWallActivity(contentId)

        fun actionIndexFragmentToArticleGraph(contentIds: Array<String>, focusedIndex: Int = 0): NavDirections
                = ActionIndexFragmentToArticleGraph(contentIds, focusedIndex)

        fun actionIndexFragmentToWebBrowser(url: String, isExternal: Boolean): NavDirections =
                ActionIndexFragmentToWebBrowser(url, isExternal)

        fun actionArticleFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
                ActionArticleFragmentToWeb(url, isExternal)

        fun actionIndexFragmentToArticleActivity(
            contentIds: Array<String>,
            focusedIndex: Int = 0,
            isFromDeeplink: Boolean = false
        ): NavDirections =
                ActionIndexFragmentToArticleActivity(contentIds, focusedIndex, isFromDeeplink)
    }
}
