/*
 * Builds the NavDirections for each navigation action out of My News. Each function pairs one
 * action id with a Bundle built from its arguments under fixed string keys, wrapped in the private
 * Action class. Callers see only NavDirections.
 */
package uk.co.quarator.chrysalis.mynews.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.mynews.R

/**
 * The private constructor leaves only the companion functions usable.
 */
public class MyNewsFragmentDirections private constructor() {
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections

    public companion object {
        /**
         * focusedIndex defaults to 0, the first id. Only this article route also sets
         * is_from_deeplink to false.
         */
        public fun actionMyNewsFragmentToArticleActivity(contentIds: Array<String>, focusedIndex: Int = 0): NavDirections =
            Action(R.id.action_myNewsFragment_to_articleActivity, bundleOf("content_ids" to contentIds, "focused_index" to focusedIndex, "is_from_deeplink" to false))

        /**
         * The graph route sends the same ids and index but no is_from_deeplink entry.
         */
        public fun actionMyNewsFragmentToArticleGraph(contentIds: Array<String>, focusedIndex: Int = 0): NavDirections =
            Action(R.id.action_myNewsFragment_to_articleGraph, bundleOf("content_ids" to contentIds, "focused_index" to focusedIndex))

        public fun actionMyNewsFragmentToIndexActivity(contentId: String): NavDirections =
            Action(R.id.action_myNewsFragment_to_indexActivity, bundleOf("content_id" to contentId))

        public fun actionMyNewsFragmentToIndexGraph(contentId: String): NavDirections =
            Action(R.id.action_myNewsFragment_to_indexGraph, bundleOf("content_id" to contentId))

        /**
         * Like the index routes, the video wall takes a single content_id.
         */
        public fun actionMyNewsFragmentToVideoWallActivity(contentId: String): NavDirections =
            Action(R.id.action_myNewsFragment_to_videoWallActivity, bundleOf("content_id" to contentId))

        /**
         * isExternal travels under the key is_external next to the url.
         */
        public fun actionMyNewsFragmentToWebBrowser(url: String, isExternal: Boolean): NavDirections =
            Action(R.id.action_myNewsFragment_to_webBrowser, bundleOf("url" to url, "is_external" to isExternal))

        /**
         * The webview graph receives only the url, with no external flag.
         */
        public fun actionMyNewsFragmentToWebviewGraph(url: String): NavDirections =
            Action(R.id.action_myNewsFragment_to_webview_graph, bundleOf("url" to url))
    }
}
