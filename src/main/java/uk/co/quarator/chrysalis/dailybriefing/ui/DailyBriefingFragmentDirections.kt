/*
 * Builds the NavDirections for the two actions leaving the daily briefing fragment. One goes to
 * the article activity and carries content ids, a focused index and a deeplink flag; the other
 * goes to discovery with no arguments. The class cannot be instantiated, and callers reach only
 * the companion factories, which return the private data class typed as NavDirections.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

class DailyBriefingFragmentDirections private constructor() {
  private data class ActionDailyBriefingFragmentToArticleActivity(
    val contentIds: Array<String>,
    val focusedIndex: Int,
    val isFromDeeplink: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_dailyBriefingFragment_to_articleActivity

    /**
     * A new Bundle is built on each read; its keys must match what the article destination
     * expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
      }

    /**
     * Overridden because a data class compares arrays by reference; with contentEquals, two
     * instances built from separate arrayOf("a") arrays compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDailyBriefingFragmentToArticleActivity) return false
      if (!contentIds.contentEquals(other.contentIds)) return false
      if (focusedIndex != other.focusedIndex) return false
      if (isFromDeeplink != other.isFromDeeplink) return false
      return true
    }

    override fun hashCode(): Int {
      // Folds each field in with the usual multiplier of 31, using the array's content hash so it
      // agrees with equals.
      var result = contentIds.contentHashCode()
      result = 31 * result + focusedIndex
      result = 31 * result + isFromDeeplink.hashCode()
      return result
    }

    override fun toString(): String =
      "ActionDailyBriefingFragmentToArticleActivity(contentIds=${contentIds.contentToString()}, focusedIndex=$focusedIndex, isFromDeeplink=$isFromDeeplink)"
  }

  companion object {
    /**
     * focusedIndex defaults to 0 and isFromDeeplink to false, so passing a single id opens that id
     * as an in-app launch.
     */
    fun actionDailyBriefingFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false
    ):
        NavDirections =
        ActionDailyBriefingFragmentToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    fun actionDailyBriefingFragmentToDiscoveryActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dailyBriefingFragment_to_discoveryActivity)
  }
}
