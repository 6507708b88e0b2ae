/*
 * Turns each navigation action that leaves the deep-link fragment into a NavDirections value,
 * which pairs a fixed action id from R with a Bundle of that action's arguments. Callers use the
 * companion factory functions, pass the argument values, and get back the interface type. The
 * navigation code then reads actionId and arguments from it. Actions with arguments get a nested
 * data class, while the discovery and onboarding actions carry none and use
 * ActionOnlyNavDirections. The outer class only groups these types and can't be created.
 */
package uk.co.quarator.deeplink.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * The private constructor and the lack of instance members mean only the nested classes and the
 * companion object are ever used.
 */
class DeepLinkFragmentDirections private constructor() {
    public data class ActionDeeplinkFragmentToNetworkErrorFragment(
        public val msg: String
    ) : NavDirections {
        /**
         * The id resolves against the R class imported from the mapper package, not this package's
         * own resources.
         */
        public override val actionId: Int =
                R.id.action_deeplinkFragment_to_networkErrorFragment
        /**
         * A new Bundle is built on every read, so changing a returned Bundle affects neither this
         * object nor later reads.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The "msg" key is the same key that the dialog Args classes' fromBundle requires,
                // and fromBundle throws if it is absent.
                result.putString("msg", this.msg)
                return result
            }
    }

    public data class ActionDeeplinkFragmentToPushUnavailableFragment(
        public val msg: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_deeplinkFragment_to_pushUnavailableFragment
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("msg", this.msg)
                return result
            }
    }

    /**
     * A data class compares arrays by reference, and it hashes and prints them by identity.
     * equals, hashCode and toString below are written by hand so the array is compared, hashed and
     * printed by its elements.
     */
    public data class ActionDeeplinkFragmentToArticleActivity(
        public val contentIds: Array<String>,
        public val focusedIndex: Int = 0,
        public val isFromDeeplink: Boolean = false
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_deeplinkFragment_to_articleActivity
        /**
         * Each value goes under its own snake_case key, so a reader must use "content_ids",
         * "focused_index" and "is_from_deeplink" exactly.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("content_ids", this.contentIds)
                result.putInt("focused_index", this.focusedIndex)
                result.putBoolean("is_from_deeplink", this.isFromDeeplink)
                return result
            }

        /**
         * The identity check comes first, then the type check, then the array elements in order,
         * so two instances holding separate arrays with the same strings in the same order are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDeeplinkFragmentToArticleActivity) return false

            if (!contentIds.contentEquals(other.contentIds)) return false
            if (focusedIndex != other.focusedIndex) return false
            if (isFromDeeplink != other.isFromDeeplink) return false

            return true
        }

        override fun hashCode(): Int {
            // This hash is built from the array contents, which keeps it consistent with equals:
            // for ["a"], focusedIndex 2 and true it gives 31+97=128, then 31*128+2=3970, then
            // 31*3970+1231=124301, and large values wrap around Int overflow silently.
            var result = contentIds.contentHashCode()
            result = 31 * result + focusedIndex
            result = 31 * result + isFromDeeplink.hashCode()
            return result
        }

        override fun toString(): String {
            // contentToString prints the elements, such as [a, b], where the default would print
            // only an array identity.
            return "ActionDeeplinkFragmentToArticleActivity(contentIds=${contentIds.contentToString()}, focusedIndex=$focusedIndex, isFromDeeplink=$isFromDeeplink)"
        }
    }

    public data class ActionDeeplinkFragmentToVideoWallActivity(
        public val contentId: String
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_deeplinkFragment_to_videoWallActivity
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The video wall, vertical video and index actions all store their id under the
                // same "content_id" key.
                result.putString("content_id", this.contentId)
                return result
            }
    }

    public data class ActionDeeplinkFragmentToVerticalVideoActivity(
        public val contentId: String,
        public val selectedPosition: Int = 0
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_deeplinkFragment_to_verticalVideoActivity
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                result.putInt("selected_position", this.selectedPosition)
                return result
            }
    }

    public data class ActionDeeplinkFragmentToIndexActivity(
        public val contentId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_deeplinkFragment_to_indexActivity
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("content_id", this.contentId)
                return result
            }
    }

    public data class ActionDeeplinkFragmentToWeb(
        public val url: String,
        public val isExternal: Boolean
    ) : NavDirections {
        public override val actionId: Int = R.id.action_deeplinkFragment_to_web
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                // isExternal has no default here or in the factory, so every caller must choose
                // it.
                result.putBoolean("is_external", this.isExternal)
                return result
            }
    }

    public companion object {
        /**
         * Each factory returns the NavDirections interface rather than the concrete class, so
         * callers can't reach fields such as msg without a cast.
         */
        public fun actionDeeplinkFragmentToNetworkErrorFragment(msg: String):
                NavDirections = ActionDeeplinkFragmentToNetworkErrorFragment(msg)

        public fun actionDeeplinkFragmentToPushUnavailableFragment(msg: String):
                NavDirections = ActionDeeplinkFragmentToPushUnavailableFragment(msg)

        /**
         * The defaults match the data class defaults, so omitting focusedIndex and isFromDeeplink
         * puts 0 and false into the Bundle.
         */
        public fun actionDeeplinkFragmentToArticleActivity(
            contentIds: Array<String>,
            focusedIndex: Int = 0,
            isFromDeeplink: Boolean = false
        ): NavDirections = ActionDeeplinkFragmentToArticleActivity(contentIds, focusedIndex,
                isFromDeeplink)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle.
         */
        public fun actionDeeplinkFragmentToDiscoveryActivity():
                NavDirections = ActionOnlyNavDirections(
                R.id.action_deeplinkFragment_to_discoveryActivity)

        public fun actionDeeplinkFragmentToVideoWallActivity(contentId: String):
                NavDirections = ActionDeeplinkFragmentToVideoWallActivity(contentId)

        public fun actionDeeplinkFragmentToVerticalVideoActivity(
            contentId: String,
            selectedPosition: Int = 0
        ): NavDirections = ActionDeeplinkFragmentToVerticalVideoActivity(contentId, selectedPosition)

        public fun actionDeeplinkFragmentToOnboardingActivity():
                NavDirections = ActionOnlyNavDirections(
                R.id.action_deeplinkFragment_to_onboardingActivity)

        public fun actionDeeplinkFragmentToIndexActivity(contentId: String):
                NavDirections = ActionDeeplinkFragmentToIndexActivity(contentId)

        public fun actionDeeplinkFragmentToWeb(url: String, isExternal: Boolean):
                NavDirections = ActionDeeplinkFragmentToWeb(url, isExternal)
    }
}
