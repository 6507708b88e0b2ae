/*
 * Describes each navigation from the search screen as a NavDirections value: an action id from the
 * navigation mapper's resources plus a Bundle of arguments. The companion functions are the entry
 * points, return the data classes typed as NavDirections, and default focusedIndex to 0. The
 * argument keys are fixed strings that each destination has to read under the same names.
 */
package uk.co.quarator.chrysalis.search.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * The private constructor leaves only the nested classes and the companion functions in use.
 */
class SearchFragmentDirections private constructor() {
    /**
     * A data class compares an Array property by identity, so two actions holding equal ids in
     * different arrays are not equal.
     */
    data class ActionSearchFragmentToArticleGraph(val contentIds: Array<String>, val focusedIndex: Int) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_articleGraph

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() = bundleOf("content_ids" to contentIds, "focused_index" to focusedIndex)
    }

    /**
     * This uses the same argument keys as the article graph action; only actionId differs.
     */
    data class ActionSearchFragmentToArticleActivity(val contentIds: Array<String>, val focusedIndex: Int) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_articleActivity

        override val arguments: Bundle
            get() = bundleOf("content_ids" to contentIds, "focused_index" to focusedIndex)
    }

    /**
     * The index and video wall actions each carry a single content_id.
     */
    data class ActionSearchFragmentToIndexGraph(val contentId: String) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_indexGraph

        override val arguments: Bundle
            get() = bundleOf("content_id" to contentId)
    }

    data class ActionSearchFragmentToVideoWallActivity(val contentId: String) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_videoWallActivity

        override val arguments: Bundle
            get() = bundleOf("content_id" to contentId)
    }

    data class ActionSearchFragmentToWebBrowser(val url: String, val isExternal: Boolean) : NavDirections {
        override val actionId: Int = R.id.action_searchFragment_to_webBrowser

        /**
         * is_external travels alongside the url for the browser destination to read.
         */
        override val arguments: Bundle
            get() = bundleOf("url" to url, "is_external" to isExternal)
    }

    companion object {
        /**
         * focusedIndex defaults to 0, the first entry of contentIds. An empty array is not
         * rejected here.
         */
        fun actionSearchFragmentToArticleGraph(contentIds: Array<String>, focusedIndex: Int = 0): NavDirections =
            ActionSearchFragmentToArticleGraph(contentIds, focusedIndex)

        fun actionSearchFragmentToArticleActivity(contentIds: Array<String>, focusedIndex: Int = 0): NavDirections =
            ActionSearchFragmentToArticleActivity(contentIds, focusedIndex)

        fun actionSearchFragmentToIndexGraph(contentId: String): NavDirections = ActionSearchFragmentToIndexGraph(contentId)

        fun actionSearchFragmentToVideoWallActivity(contentId: String): NavDirections =
            ActionSearchFragmentToVideoWallActivity(contentId)

        fun actionSearchFragmentToWebBrowser(url: String, isExternal: Boolean): NavDirections =
            ActionSearchFragmentToWebBrowser(url, isExternal)
    }
}
