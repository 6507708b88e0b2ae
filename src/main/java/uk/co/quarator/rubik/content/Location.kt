/*
 * Wraps a single location string as Content that can be put into a Parcel.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(val location: String) : Content, Parcelable
