/*
 * Wraps a whole-number Celsius reading, so fractional degrees cannot be stored.
 */
package uk.co.quarator.chrysalis.content.weather

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Temperature(val celsius: Int) : Parcelable
