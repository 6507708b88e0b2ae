/*
 * Parcelable optional event name with trackers, which default to an empty list yet may be null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import uk.co.quarator.rubik.content.link.Tracker

@Parcelize
public data class TrackedEvent(
    val event: String? = null,
    val trackers: List<Tracker>? = listOf()
) : Parcelable
