/*
 * Holds the parameters of an ImageSizingMethod: a width token, a multiple, and optional min and
 * max bounds that default to null.
 */
package uk.co.quarator.rubik.content.sizing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidthMultipleOfMethod(
    val widthToken: String,
    val multipleOf: Int,
    val min: Int? = null,
    val max: Int? = null
) : ImageSizingMethod, Parcelable
