/*
 * Carries the contentId argument for the video wall fragment, written to a Bundle or
 * SavedStateHandle under "content_id" and read back by the matching companion factory. Reading
 * fails with IllegalArgumentException both when the key is absent and when it maps to null, so the
 * resulting contentId is always a non-null String.
 */
package uk.co.quarator.chrysalis.videowall.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Generated class to allow data to be passed to fragments.
 */
public data class ChrysalisVideoWallFragmentArgs(
  public val contentId: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("content_id", this.contentId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("content_id", this.contentId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChrysalisVideoWallFragmentArgs {
      // This class's class loader is assigned to the bundle before the lookup, so the read uses
      // it.
      bundle.classLoader = ChrysalisVideoWallFragmentArgs::class.java.classLoader
      val __contentId : String?
      if (bundle.containsKey("content_id")) {
        __contentId = bundle.getString("content_id")
        if (__contentId == null) {
          throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
      }
      return ChrysalisVideoWallFragmentArgs(__contentId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChrysalisVideoWallFragmentArgs {
      val __contentId : String?
      if (savedStateHandle.contains("content_id")) {
        __contentId = savedStateHandle["content_id"]
        // Unlike a missing key, a stored null is reported as a non-null violation rather than a
        // missing argument.
        if (__contentId == null) {
          throw IllegalArgumentException("Argument \"content_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"content_id\" is missing and does not have an android:defaultValue")
      }
      return ChrysalisVideoWallFragmentArgs(__contentId)
    }
  }
}
