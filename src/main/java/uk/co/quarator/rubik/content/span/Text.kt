/*
 * Holds text with its span ranges and an optional list indicator, as parcelable Content.
 */
package uk.co.quarator.rubik.content.span

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content

@Parcelize
data class Text(
    val text: String,
    val ranges: List<SpanRange>,
    val listIndicator: String? = null
) : Content, Parcelable
