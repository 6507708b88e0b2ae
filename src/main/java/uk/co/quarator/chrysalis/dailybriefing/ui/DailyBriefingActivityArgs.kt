/*
 * Typed holder for the activity's single required "url" argument, converting it to and from a
 * Bundle or a SavedStateHandle under the same key. Both parse paths throw IllegalArgumentException
 * when the key is absent and when it maps to null, so any instance they return carries a non-null
 * url.
 */
package uk.co.quarator.chrysalis.dailybriefing.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DailyBriefingActivityArgs(
  val url: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DailyBriefingActivityArgs {
      // Makes the bundle unparcel its values with this class's loader.
      bundle.setClassLoader(DailyBriefingActivityArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return DailyBriefingActivityArgs(__url)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailyBriefingActivityArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      return DailyBriefingActivityArgs(__url)
    }
  }
}
