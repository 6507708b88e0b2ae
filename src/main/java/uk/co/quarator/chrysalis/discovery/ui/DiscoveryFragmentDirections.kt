/*
 * Builds the navigation requests that leave the discovery screen, each as a NavDirections that
 * pairs an action id from R with the arguments that destination reads. Every public companion
 * factory either wraps a bare id in ActionOnlyNavDirections or builds one of the private data
 * classes, so callers only ever see the NavDirections type. Each data class holds its values as
 * fields, and its arguments getter copies them into a fresh Bundle under fixed string keys on
 * every read. The Navigation library reads actionId and arguments when it navigates.
 */
package uk.co.quarator.chrysalis.discovery.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * The class has no members of its own. The companion factories are the only public way to build
 * directions, because every data class is private.
 */
public class DiscoveryFragmentDirections {
    /**
     * Carries one content id to the index activity under the key "content_id". The destination
     * must read that exact key, so renaming it here breaks the hand-off.
     */
    private data class ActionDiscoveryFragmentToIndexActivity(
        public val contentId: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_indexActivity

        /**
         * A new Bundle is built on each access. Changes made to one returned Bundle never show up
         * in a later read.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    /**
     * It has the same shape and key as the index-activity action and differs only in its action
     * id, so both must change together if the argument changes.
     */
    private data class ActionDiscoveryFragmentToIndexGraph(
        public val contentId: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_indexGraph

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    private data class ActionDiscoveryFragmentToVideoWallActivity(
        public val contentId: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_videoWallActivity

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    /**
     * Kotlin data-class equality compares Array fields by reference. Two instances built from
     * separate arrays with equal contents are therefore not equal and usually hash differently.
     */
    private data class ActionDiscoveryFragmentToArticleActivity(
        public val contentIds: Array<String>,
        public val focusedIndex: Int,
        public val isFromDeeplink: Boolean,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_articleActivity

        /**
         * For example, contentIds ["a","b"] with focusedIndex 1 and isFromDeeplink false yields a
         * Bundle whose three keys are "content_ids", "focused_index" and "is_from_deeplink".
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("content_ids", this.contentIds)
                result.putInt("focused_index", this.focusedIndex)
                result.putBoolean("is_from_deeplink", this.isFromDeeplink)
                return result
            }
    }

    /**
     * It shares the "content_ids" and "focused_index" keys with the article-activity action, but
     * it carries two swipe-event strings in place of the deeplink flag.
     */
    private data class ActionDiscoveryFragmentToArticleGraph(
        public val contentIds: Array<String>,
        public val focusedIndex: Int,
        public val swipeEventCategory: String,
        public val swipeEventAction: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_articleGraph

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("content_ids", this.contentIds)
                result.putInt("focused_index", this.focusedIndex)
                result.putString("swipe_event_category", this.swipeEventCategory)
                result.putString("swipe_event_action", this.swipeEventAction)
                return result
            }
    }

    private data class ActionDiscoveryFragmentToDailyBriefingActivity(
        public val url: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_dailyBriefingActivity

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * It is built and named like the discovery web action below, with the same keys "url" and
     * "is_external", but it resolves to R.id.action_articleFragment_to_web.
     */
    private data class ActionArticleFragmentToWeb(
        public val url: String,
        public val isExternal: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_articleFragment_to_web

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("is_external", this.isExternal)
                return result
            }
    }

    private data class ActionDiscoveryFragmentToWeb(
        public val url: String,
        public val isExternal: Boolean,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_discoveryFragment_to_web

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("is_external", this.isExternal)
                return result
            }
    }

    /**
     * It carries only the url, with no is_external flag, unlike the two web actions above.
     */
    private data class ActionDiscoveryFragmentToWebviewGraph(
        public val url: String,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_webview_Graph

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * selectedPosition is stored under "selected_position" next to the content id.
     */
    private data class ActionDiscoveryFragmentToVerticalVideoActivity(
        public val contentId: String,
        public val selectedPosition: Int,
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_discoveryFragment_to_verticalVideoActivity

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                result.putInt("selected_position", this.selectedPosition)
                return result
            }
    }

    public companion object {
        /**
         * ActionOnlyNavDirections carries only the id and no arguments, so these four destinations
         * receive nothing from this screen.
         */
        public fun actionDiscoveryFragmentToSearchActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_discoveryFragment_to_searchActivity)

        public fun actionDiscoveryFragmentToProfileGraph(): NavDirections =
                ActionOnlyNavDirections(R.id.action_discoveryFragment_to_profile_graph)

        public fun actionDiscoveryFragmentToSettingsActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.action_discoveryFragment_to_settings_activity)

        public fun actionDiscoveryFragmentToSettingsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_discoveryFragment_to_settingsFragment)

        public fun actionDiscoveryFragmentToIndexActivity(contentId: String): NavDirections =
                ActionDiscoveryFragmentToIndexActivity(contentId)

        public fun actionDiscoveryFragmentToIndexGraph(contentId: String): NavDirections =
                ActionDiscoveryFragmentToIndexGraph(contentId)

        public fun actionDiscoveryFragmentToVideoWallActivity(contentId: String): NavDirections =
                ActionDiscoveryFragmentToVideoWallActivity(contentId)

        /**
         * When omitted, focusedIndex is 0 and isFromDeeplink is false. No check ties focusedIndex
         * to the length of contentIds, so an out-of-range index is passed on unchanged.
         */
        public fun actionDiscoveryFragmentToArticleActivity(
            contentIds: Array<String>,
            focusedIndex: Int = 0,
            isFromDeeplink: Boolean = false,
        ): NavDirections =
                ActionDiscoveryFragmentToArticleActivity(
                        contentIds,
                        focusedIndex,
                        isFromDeeplink
                )

        /**
         * When omitted, both swipe strings are empty. Calling with contentIds ["x"] alone puts
         * focused_index 0 and two empty strings into the Bundle.
         */
        public fun actionDiscoveryFragmentToArticleGraph(
            contentIds: Array<String>,
            focusedIndex: Int = 0,
            swipeEventCategory: String = "",
            swipeEventAction: String = "",
        ): NavDirections =
                ActionDiscoveryFragmentToArticleGraph(
                        contentIds,
                        focusedIndex,
                        swipeEventCategory,
                        swipeEventAction
                )

        public fun actionDiscoveryFragmentToDailyBriefingActivity(url: String): NavDirections =
                ActionDiscoveryFragmentToDailyBriefingActivity(url)

        /**
         * The factory takes both values with no defaults, so every caller must choose whether the
         * link is external.
         */
        public fun actionArticleFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
                ActionArticleFragmentToWeb(url, isExternal)

        public fun actionDiscoveryFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
                ActionDiscoveryFragmentToWeb(url, isExternal)

        public fun actionDiscoveryFragmentToWebviewGraph(url: String): NavDirections =
                ActionDiscoveryFragmentToWebviewGraph(url)

        /**
         * When omitted, selectedPosition is 0. Its value is not checked here.
         */
        public fun actionDiscoveryFragmentToVerticalVideoActivity(
            contentId: String,
            selectedPosition: Int = 0,
        ): NavDirections =
                ActionDiscoveryFragmentToVerticalVideoActivity(
                        contentId,
                        selectedPosition
                )
    }
}
