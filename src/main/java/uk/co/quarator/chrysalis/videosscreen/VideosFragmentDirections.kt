/*
 * Builds navigation directions from the videos screen to an article screen, an index screen or a
 * web page. Each nested class pairs a fixed action id with arguments packed into a Bundle, and the
 * companion functions construct them. Equality, hashing and printing are written out by hand, so
 * directions with the same arguments hash and print alike.
 */
package uk.co.quarator.chrysalis.videosscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.Arrays
import uk.co.quarator.chrysalis.navigation.mapper.R

class VideosFragmentDirections {
  companion object {
    /**
     * Thanks to the defaults, a caller passing only the ids lands on the first item with the
     * deeplink flag off.
     */
    fun actionVideosFragmentToArticleActivity(
      contentIds: Array<String>,
      focusedIndex: Int = 0,
      isFromDeeplink: Boolean = false
    ): NavDirections = ActionVideosFragmentToArticleActivity(contentIds, focusedIndex, isFromDeeplink)

    fun actionVideosFragmentToIndexActivity(contentId: String): NavDirections =
        ActionVideosFragmentToIndexActivity(contentId)

    fun actionVideosFragmentToWeb(url: String, isExternal: Boolean): NavDirections =
        ActionVideosFragmentToWeb(url, isExternal)
  }

  class ActionVideosFragmentToArticleActivity(
    val contentIds: Array<String>,
    val focusedIndex: Int,
    val isFromDeeplink: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_videosFragment_to_articleActivity

    /**
     * A fresh Bundle is built on each read; its string keys are what the destination has to read
     * back.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putStringArray("content_ids", this.contentIds)
      result.putInt("focused_index", this.focusedIndex)
      result.putBoolean("is_from_deeplink", this.isFromDeeplink)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVideosFragmentToArticleActivity) return false
      if (this.contentIds != other.contentIds) return false
      if (this.focusedIndex != other.focusedIndex) return false
      if (this.isFromDeeplink != other.isFromDeeplink) return false
      return true
    }

    override fun hashCode(): Int {
      // Arrays.hashCode hashes the array's contents, so the same ids in the same order give the
      // same start value. Each further field is folded in by multiplying by 31 and adding, so a
      // start of 1 with index 2 gives 33 before the boolean is added.
      var result = Arrays.hashCode(this.contentIds)
      result = 31 * result + this.focusedIndex.hashCode()
      result = 31 * result + this.isFromDeeplink.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionVideosFragmentToArticleActivity(contentIds=${Arrays.toString(this.contentIds)}, focusedIndex=${this.focusedIndex}, isFromDeeplink=${this.isFromDeeplink})"
  }

  class ActionVideosFragmentToIndexActivity(
    val contentId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_videosFragment_to_indexActivity

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("content_id", this.contentId)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVideosFragmentToIndexActivity) return false
      if (this.contentId != other.contentId) return false
      return true
    }

    /**
     * Equality rests on contentId alone, so its hash serves as the whole hash.
     */
    override fun hashCode(): Int = this.contentId.hashCode()

    override fun toString(): String = "ActionVideosFragmentToIndexActivity(contentId=${this.contentId})"
  }

  class ActionVideosFragmentToWeb(
    val url: String,
    val isExternal: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_videosFragment_to_web

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      result.putBoolean("is_external", this.isExternal)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionVideosFragmentToWeb) return false
      if (this.url != other.url) return false
      if (this.isExternal != other.isExternal) return false
      return true
    }

    /**
     * This uses the same folding as the article directions: the url's hash times 31, plus the
     * flag's hash.
     */
    override fun hashCode(): Int {
      var result = this.url.hashCode()
      result = 31 * result + this.isExternal.hashCode()
      return result
    }

    override fun toString(): String = "ActionVideosFragmentToWeb(url=${this.url}, isExternal=${this.isExternal})"
  }
}
