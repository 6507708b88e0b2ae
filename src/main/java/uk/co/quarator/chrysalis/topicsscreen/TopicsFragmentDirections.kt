/*
 * Navigation directions out of the topics screen, with one NavDirections class per destination:
 * article activity, index activity and web. Each class pairs a fixed action id with a Bundle of
 * its constructor values. Callers get instances through the companion factory functions and hand
 * them to navigation as plain NavDirections.
 */
package uk.co.quarator.chrysalis.topicsscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

/**
 * The private constructor means this outer class is never instantiated; only its nested classes
 * and companion functions are used.
 */
class TopicsFragmentDirections private constructor() {
  /**
   * Holds an array, so equals, hashCode and toString are written by hand rather than left to the
   * data class defaults, which treat arrays by identity.
   */
  data class ActionToArticleActivity(val contentIds: Array<String>, val focusedIndex: Int = 0, val isFromDeeplink: Boolean = false) : NavDirections {
    override val actionId = R.id.action_topicsFragment_to_articleActivity

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
          // A new Bundle is built on every read of arguments. The key strings are the contract
          // with whatever reads these arguments, so renaming a key on one side only breaks the
          // handoff.
          val result = Bundle()
          result.putStringArray("content_ids", this.contentIds)
          result.putInt("focused_index", this.focusedIndex)
          result.putBoolean("is_from_deeplink", this.isFromDeeplink)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToArticleActivity) return false

      if (contentIds != other.contentIds) return false
      if (focusedIndex != other.focusedIndex) return false
      return isFromDeeplink == other.isFromDeeplink
    }

    override fun hashCode(): Int {
      // contentHashCode hashes the elements, so two separately built arrays holding ["a","b"] give
      // the same hash.
      var result = contentIds.contentHashCode()
      result = 31 * result + focusedIndex.hashCode()
      result = 31 * result + isFromDeeplink.hashCode()
      return result
    }

    override fun toString(): String {
      // contentToString prints the elements, for example [a, b], instead of the array's identity.
      return "ActionTopicsFragmentToArticleActivity(contentIds=${contentIds.contentToString()}, focusedIndex=$focusedIndex, isFromDeeplink=$isFromDeeplink)"
    }
  }

  /**
   * All fields are plain values, so the generated data class equals and hashCode are enough here.
   */
  data class ActionToIndexActivity(val contentId: String) : NavDirections {
    override val actionId = R.id.action_topicsFragment_to_indexActivity

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("content_id", this.contentId)
        return result
      }

    override fun toString(): String {
      return "ActionTopicsFragmentToIndexActivity(contentId=$contentId)"
    }
  }

  data class ActionToWeb(val url: String, val isExternal: Boolean) : NavDirections {
    override val actionId = R.id.action_topicsFragment_to_web

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
          val result = Bundle()
          result.putString("url", this.url)
          result.putBoolean("is_external", this.isExternal)
        return result
      }

    override fun toString(): String {
      return "ActionTopicsFragmentToWeb(url=$url, isExternal=$isExternal)"
    }
  }

  /**
   * Each factory returns the interface type NavDirections, and the article factory defaults to
   * focusedIndex 0 and isFromDeeplink false.
   */
  companion object {
    fun actionTopicsFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false
    ): NavDirections = ActionToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    fun actionTopicsFragmentToIndexActivity(contentId: String): NavDirections = ActionToIndexActivity(contentId)

    fun actionTopicsFragmentToWeb(url: String, isExternal: Boolean): NavDirections = ActionToWeb(url, isExternal)
  }
}
