/*
 * Builds the navigation actions from the listen screen to an index activity, an article activity
 * or a web destination, each as a NavDirections that pairs an action id with an argument Bundle.
 * The outer constructor and the concrete action classes are private, so callers can only use the
 * companion factory functions. Each factory returns the NavDirections interface, which exposes
 * just actionId and arguments.
 */
package uk.co.quarator.chrysalis.listenscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

class ListenFragmentDirections private constructor() {
  private data class ActionListenFragmentToIndexActivity(
    public val contentId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listenFragment_to_indexActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle is built again on every read of arguments, with the id stored under the key
        // "content_id".
        result.putString("content_id", this.contentId)
        return result
      }
  }

  private data class ActionListenFragmentToArticleActivity(
    public val contentIds: Array<String>,
    public val focusedIndex: Int = 0,
    public val isFromDeeplink: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listenFragment_to_articleActivity

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
      }

    /**
     * Overridden because data class equality compares an Array by reference. contentEquals
     * compares elements, so two actions with separate arrays ["a","b"], the same index and the
     * same flag are equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionListenFragmentToArticleActivity) return false

      if (!contentIds.contentEquals(other.contentIds)) return false
      if (focusedIndex != other.focusedIndex) return false
      if (isFromDeeplink != other.isFromDeeplink) return false

      return true
    }

    public override fun hashCode(): Int {
      // Uses contentHashCode so that actions which are equal under equals also hash alike, folding
      // each further field in with the usual 31 multiplier.
      var result =  contentIds.contentHashCode()
      result = 31 * result + focusedIndex.hashCode()
      result = 31 * result + isFromDeeplink.hashCode()
    		return result
    }
  }

  private data class ActionListenFragmentToWeb(
    public val url: String,
    public val isExternal: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_listenFragment_to_web

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("is_external", this.isExternal)
        return result
      }
  }

  public companion object {
    public fun actionListenFragmentToIndexActivity(contentId: String): NavDirections =
        ActionListenFragmentToIndexActivity(contentId)

    /**
     * Only contentIds is required, since focusedIndex defaults to 0 and isFromDeeplink to false.
     */
    public fun actionListenFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false,
    ): NavDirections = ActionListenFragmentToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    public fun actionListenFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
        ActionListenFragmentToWeb(url, isExternal)
  }
}
