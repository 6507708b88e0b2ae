package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlin.time.Duration
import kotlinx.parcelize.Parcelize

/**
 * Container for AVType and duration.
 */
@Parcelize
data class MediaType(
    val type: AVType,
    val duration: Duration?
) : Parcelable
