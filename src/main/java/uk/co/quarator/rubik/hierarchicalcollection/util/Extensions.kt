package uk.co.quarator.rubik.hierarchicalcollection.util

import android.content.Context
import kotlin.math.roundToInt
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * A promo's short timestamp in its language, or none when it has no time.
 */
fun lastUpdated(timestamp: Long?, languageCode: String): LastUpdated =
    timestamp?.let { LastUpdated.ShortTimestamp(it, languageCode) } ?: LastUpdated.NoTimestamp

@JvmName("lastUpdatedOf")
fun Long?.lastUpdated(languageCode: String): LastUpdated = lastUpdated(this, languageCode)

/**
 * A dp value in pixels for the context's screen density.
 */
fun toDp(value: Int, context: Context): Int = (value * context.resources.displayMetrics.density).roundToInt()

@JvmName("toDpOf")
fun Int.toDp(context: Context): Int = toDp(this, context)
