/*
 * Parcelable content item carrying only a lastUpdated value as a Long.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Copyright(val lastUpdated: Long) : Content, Parcelable
