/*
 * Pairs a Destination with its Tracker list, and @Parcelize makes the Link parcelable.
 */
package uk.co.quarator.rubik.content.link

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(val destination: Destination, val payloads: List<Tracker>) : Parcelable
