/*
 * Parcelable Content quote: text is required, and source and sourceTitle default to null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quote(
    val text: String,
    val source: String? = null,
    val sourceTitle: String? = null
) : Content, Parcelable
