/*
 * Builds the navigation requests that leave the popular screen for an article activity, an index
 * activity or a web destination. Each request is a data class implementing NavDirections, with a
 * fixed action id and a Bundle packing its fields under string keys. The companion factories build
 * them, supply default values and return the plain NavDirections type; the outer class itself
 * cannot be instantiated.
 */
package uk.co.quarator.chrysalis.popularsscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.Arrays
import uk.co.quarator.chrysalis.navigation.mapper.R

class PopularFragmentDirections private constructor() {
  data class ActionPopularFragmentToArticleActivity(
    val contentIds: Array<String>,
    val focusedIndex: Int,
    val isFromDeeplink: Boolean
  ) : NavDirections {
    override val actionId = R.id.action_popularFragment_to_articleActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The getter builds a new Bundle on every read, so changing a returned Bundle has no
        // effect on later reads.
        result.putStringArray("content_ids", this.contentIds)
        result.putInt("focused_index", this.focusedIndex)
        result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPopularFragmentToArticleActivity) return false
      // The ids array is compared by reference, so two requests holding separate arrays with the
      // same ids are not equal.
      if (this.contentIds !== other.contentIds) return false
      if (this.focusedIndex != other.focusedIndex) return false
      if (this.isFromDeeplink != other.isFromDeeplink) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is taken from the array contents, and the fields are combined with the usual 31
      // multiplier: for contentIds hash h, focusedIndex 2 and isFromDeeplink false, the result is
      // 31 * (31 * h + 2) + 1237.
      var result = Arrays.hashCode(this.contentIds)
      result = 31 * result + this.focusedIndex
      result = 31 * result + this.isFromDeeplink.hashCode()
      return result
    }

    override fun toString(): String {
      // Arrays.toString prints the ids themselves rather than the array's identity string.
      return "ActionPopularFragmentToArticleActivity(contentIds=${Arrays.toString(this.contentIds)}, focusedIndex=${this.focusedIndex}, isFromDeeplink=${this.isFromDeeplink})"
    }
  }

  data class ActionPopularFragmentToIndexActivity(
    val contentId: String
  ) : NavDirections {
    override val actionId = R.id.action_popularFragment_to_indexActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("content_id", this.contentId)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPopularFragmentToIndexActivity) return false
      if (this.contentId != other.contentId) return false
      return true
    }

    /**
     * Only one field is hashed, so the hash is just the id's string hash.
     */
    override fun hashCode(): Int {
      var result = this.contentId.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionPopularFragmentToIndexActivity(contentId=${this.contentId})"
    }
  }

  data class ActionPopularFragmentToWeb(
    val url: String,
    val isExternal: Boolean
  ) : NavDirections {
    override val actionId = R.id.action_popularFragment_to_web

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putBoolean("is_external", this.isExternal)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionPopularFragmentToWeb) return false
      if (this.url != other.url) return false
      if (this.isExternal != other.isExternal) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.url.hashCode()
      result = 31 * result + this.isExternal.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionPopularFragmentToWeb(url=${this.url}, isExternal=${this.isExternal})"
    }
  }

  companion object {
    /**
     * When only the ids are given, the article opens at index 0 and is not marked as coming from a
     * deep link.
     */
    fun actionPopularFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false
    ): NavDirections =
        ActionPopularFragmentToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    fun actionPopularFragmentToIndexActivity(contentId: String): NavDirections =
        ActionPopularFragmentToIndexActivity(contentId)

    fun actionPopularFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
        ActionPopularFragmentToWeb(url, isExternal)
  }
}
