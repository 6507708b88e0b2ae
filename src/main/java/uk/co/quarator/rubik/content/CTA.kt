/*
 * Parcelable call to action with a URL and text; product may be null.
 */
package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CTA(
    val url: String,
    val text: String,
    val product: Product?,
) : Parcelable
