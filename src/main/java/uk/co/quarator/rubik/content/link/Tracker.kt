/*
 * Holds a tracker type name and a string-to-string payload map, made Parcelable by @Parcelize.
 */
package uk.co.quarator.rubik.content.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracker(val type: String, val payloads: Map<String, String>) : Parcelable
