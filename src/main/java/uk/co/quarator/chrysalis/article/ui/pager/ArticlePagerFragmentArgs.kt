/*
 * Carries the article pager's navigation arguments: a required array of content IDs, two optional
 * swipe strings that default to empty, and a focused index that defaults to 0. The companion
 * factories read these from a Bundle or a SavedStateHandle, and toBundle and toSavedStateHandle
 * write them back under the same four keys, so writing and then reading gives back the same
 * values. When reading, an absent optional key takes its default, but a missing content_ids, or
 * any key that is present with a null value, throws IllegalArgumentException.
 */
package uk.co.quarator.chrysalis.article.ui.pager

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As with any array property of a data class, equals and hashCode compare contentIds by reference,
 * so two instances holding equal but distinct arrays are not equal.
 */
data class ArticlePagerFragmentArgs(
    val contentIds: Array<String>,
    val swipeEventCategory: String = "",
    val swipeEventAction: String = "",
    val focusedIndex: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArticlePagerFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, which happens on
            // first access, so this must run before the reads below.
            bundle.classLoader = ArticlePagerFragmentArgs::class.java.classLoader
            val __swipeEventCategory : String?
            if (bundle.containsKey("swipe_event_category")) {
                __swipeEventCategory = bundle.getString("swipe_event_category")
                // A key that is present but mapped to null is rejected rather than defaulted: a
                // bundle without swipe_event_category yields "", but one holding
                // swipe_event_category mapped to null throws.
                if (__swipeEventCategory == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_category\" is marked as non-null but was passed a null value.")
                }
            } else {
                __swipeEventCategory = ""
            }
            val __swipeEventAction : String?
            if (bundle.containsKey("swipe_event_action")) {
                __swipeEventAction = bundle.getString("swipe_event_action")
                if (__swipeEventAction == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_action\" is marked as non-null but was passed a null value.")
                }
            } else {
                __swipeEventAction = ""
            }
            val __contentIds : Array<String>?
            if (bundle.containsKey("content_ids")) {
                __contentIds = bundle.getStringArray("content_ids")
                if (__contentIds == null) {
                    throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value.")
                }
            } else {
                // content_ids has no fallback, so every caller must supply it; an empty array
                // passes, since nothing checks its length.
                throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
            }
            val __focusedIndex : Int
            if (bundle.containsKey("focused_index")) {
                // No null check is needed because getInt returns a primitive, yielding 0 if the
                // stored value has another type.
                __focusedIndex = bundle.getInt("focused_index")
            } else {
                __focusedIndex = 0
            }
            return ArticlePagerFragmentArgs(__contentIds, __swipeEventCategory, __swipeEventAction, __focusedIndex)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle; values come back through an untyped get, so
         * focused_index can be null here and is checked explicitly, unlike the Bundle path.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticlePagerFragmentArgs {
            val __swipeEventCategory : String?
            if (savedStateHandle.contains("swipe_event_category")) {
                __swipeEventCategory = savedStateHandle["swipe_event_category"]
                if (__swipeEventCategory == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_category\" is marked as non-null but was passed a null value")
                }
            } else {
                __swipeEventCategory = ""
            }
            val __swipeEventAction : String?
            if (savedStateHandle.contains("swipe_event_action")) {
                __swipeEventAction = savedStateHandle["swipe_event_action"]
                if (__swipeEventAction == null) {
                    throw IllegalArgumentException("Argument \"swipe_event_action\" is marked as non-null but was passed a null value")
                }
            } else {
                __swipeEventAction = ""
            }
            val __contentIds : Array<String>?
            if (savedStateHandle.contains("content_ids")) {
                __contentIds = savedStateHandle["content_ids"]
                if (__contentIds == null) {
                    throw IllegalArgumentException("Argument \"content_ids\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"content_ids\" is missing and does not have an android:defaultValue")
            }
            val __focusedIndex : Int?
            if (savedStateHandle.contains("focused_index")) {
                __focusedIndex = savedStateHandle["focused_index"]
                if (__focusedIndex == null) {
                    throw IllegalArgumentException("Argument \"focused_index\" of type integer does not support null values")
                }
            } else {
                __focusedIndex = 0
            }
            return ArticlePagerFragmentArgs(__contentIds, __swipeEventCategory, __swipeEventAction, __focusedIndex)
        }
    }
    /**
     * Writes every field, defaults included, so fromBundle never falls back: contentIds ["a","b"]
     * with focusedIndex 1 becomes a bundle with category "", action "", content_ids [a, b] and
     * focused_index 1, which reads back to the same values.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("swipe_event_category", this.swipeEventCategory)
        __result.putString("swipe_event_action", this.swipeEventAction)
        __result.putStringArray("content_ids", this.contentIds)
        __result.putInt("focused_index", this.focusedIndex)
        return __result
    }

    /**
     * Uses the same four keys as toBundle, so fromSavedStateHandle reads the result back without
     * reaching any default or missing-key error.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["swipe_event_category"] = this.swipeEventCategory
        __result["swipe_event_action"] = this.swipeEventAction
        __result["content_ids"] = this.contentIds
        __result["focused_index"] = this.focusedIndex
        return __result
    }
}
