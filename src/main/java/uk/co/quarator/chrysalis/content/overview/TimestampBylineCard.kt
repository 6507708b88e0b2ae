/*
 * Carries an optional byline, a language code and an update time as parcelable content.
 */
package uk.co.quarator.chrysalis.content.overview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.Content

/**
 * The byline may be null. The Parcelize code handles that case.
 */
@Parcelize
data class TimestampBylineCard(
    val byline: Byline?,
    val languageCode: String,
    val updated: Long
) : Content, Parcelable
