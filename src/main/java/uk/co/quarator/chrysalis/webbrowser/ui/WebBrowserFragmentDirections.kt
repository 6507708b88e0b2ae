/*
 * Builds the navigation directions for the six actions that leave the web browser fragment. Each
 * direction pairs an action id from R.id with its arguments packed into a Bundle. Callers use only
 * the companion factories, which return the NavDirections interface and keep the private action
 * classes hidden. A navigation controller reads actionId to pick the destination and reads
 * arguments to hand it values. Each Bundle key must therefore match the name the receiving
 * destination reads.
 */
package uk.co.quarator.chrysalis.webbrowser.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

public class WebBrowserFragmentDirections {
  /**
   * Carries the content ids to open, which of them is shown first, and whether the jump came from
   * a deeplink.
   */
  private data class ActionWebFragmentToArticleActivity(
    public val contentIds: Array<String>,
    public val focusedIndex: Int = 0,
    public val isFromDeeplink: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webFragment_to_articleActivity

    /**
     * Builds a fresh Bundle on every read, so editing a returned Bundle does not change later
     * reads. Defaulted values are still written, so the destination always finds focused_index and
     * is_from_deeplink (0 and false when the caller leaves them out).
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ActionWebFragmentToArticleActivity) {
        return false
      }

      if (this.contentIds != other.contentIds) {
        return false
      }

      if (this.focusedIndex != other.focusedIndex) {
        return false
      }

      if (this.isFromDeeplink != other.isFromDeeplink) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      // Hashes the array by content, then folds in each field with the usual 31 multiplier. For
      // example, with focusedIndex 2 and isFromDeeplink false the result is 31 * (31 * h + 2) +
      // 1237, where h is the array hash and 1237 is what Boolean.hashCode gives for false.
      var result = java.util.Arrays.hashCode(this.contentIds)
      result = 31 * result + this.focusedIndex.hashCode()
      result = 31 * result + this.isFromDeeplink.hashCode()
      return result
    }

    public override fun toString(): String = "ActionWebFragmentToArticleActivity(contentIds=${this.contentIds.contentToString()}, focusedIndex=${this.focusedIndex}, isFromDeeplink=${this.isFromDeeplink})"
  }

  /**
   * Takes the same content ids and focus index as the activity action, with no deeplink flag, and
   * targets the article graph id instead.
   */
  private data class ActionWebFragmentToArticleGraph(
    public val contentIds: Array<String>,
    public val focusedIndex: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webFragment_to_articleGraph

    /**
     * Writes only two keys, so this Bundle has no is_from_deeplink entry for the destination to
     * read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ActionWebFragmentToArticleGraph) {
        return false
      }

      if (this.contentIds != other.contentIds) {
        return false
      }

      if (this.focusedIndex != other.focusedIndex) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = java.util.Arrays.hashCode(this.contentIds)
      result = 31 * result + this.focusedIndex.hashCode()
      return result
    }

    public override fun toString(): String = "ActionWebFragmentToArticleGraph(contentIds=${this.contentIds.contentToString()}, focusedIndex=${this.focusedIndex})"
  }

  /**
   * Targets the web fragment itself, passing the new address under the key url.
   */
  private data class ActionWebFragmentToWebFragment(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webFragment_to_webFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ActionWebFragmentToWebFragment) {
        return false
      }

      if (this.url != other.url) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = this.url.hashCode()
      return result
    }

    public override fun toString(): String = "ActionWebFragmentToWebFragment(url=${this.url})"
  }

  /**
   * Passes the address under the same key, url, as the web fragment action, but targets the daily
   * briefing activity id.
   */
  private data class ActionWebFragmentToDailyBriefingActivity(
    public val url: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webFragment_to_dailyBriefingActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ActionWebFragmentToDailyBriefingActivity) {
        return false
      }

      if (this.url != other.url) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = this.url.hashCode()
      return result
    }

    public override fun toString(): String = "ActionWebFragmentToDailyBriefingActivity(url=${this.url})"
  }

  /**
   * Sends a single id under content_id, in the singular, unlike the content_ids array that the
   * article actions use.
   */
  private data class ActionWebFragmentToIndexActivity(
    public val contentId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webFragment_to_indexActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ActionWebFragmentToIndexActivity) {
        return false
      }

      if (this.contentId != other.contentId) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = this.contentId.hashCode()
      return result
    }

    public override fun toString(): String = "ActionWebFragmentToIndexActivity(contentId=${this.contentId})"
  }

  /**
   * Takes the same content_id argument as the index activity action, but targets the index graph
   * id instead.
   */
  private data class ActionWebFragmentToIndexGraph(
    public val contentId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_webFragment_to_indexGraph

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }

      if (other !is ActionWebFragmentToIndexGraph) {
        return false
      }

      if (this.contentId != other.contentId) {
        return false
      }

      return true
    }

    public override fun hashCode(): Int {
      var result = this.contentId.hashCode()
      return result
    }

    public override fun toString(): String = "ActionWebFragmentToIndexGraph(contentId=${this.contentId})"
  }

  /**
   * Each factory passes its arguments unchanged to the matching private class and returns it typed
   * as NavDirections. As in the class constructors, focusedIndex and isFromDeeplink default to 0
   * and false.
   */
  public companion object {
    public fun actionWebFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false,
    ): NavDirections = ActionWebFragmentToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    public fun actionWebFragmentToArticleGraph(contentIds: Array<String>, focusedIndex: Int =
        0): NavDirections = ActionWebFragmentToArticleGraph(contentIds, focusedIndex)

    public fun actionWebFragmentToWebFragment(url: String): NavDirections =
        ActionWebFragmentToWebFragment(url)

    public fun actionWebFragmentToDailyBriefingActivity(url: String): NavDirections =
        ActionWebFragmentToDailyBriefingActivity(url)

    public fun actionWebFragmentToIndexActivity(contentId: String): NavDirections =
        ActionWebFragmentToIndexActivity(contentId)

    public fun actionWebFragmentToIndexGraph(contentId: String): NavDirections =
        ActionWebFragmentToIndexGraph(contentId)
  }
}
