/*
 * Pairs a place name with a flag marking whether it is the current location.
 */
package uk.co.quarator.chrysalis.content.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Location(
    val name: String,
    val isCurrentLocation: Boolean,
) : Parcelable
