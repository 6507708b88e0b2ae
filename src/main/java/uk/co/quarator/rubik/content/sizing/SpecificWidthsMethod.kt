/*
 * Sizing method that pairs a width token with a list of widths; the list cannot be null.
 */
package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecificWidthsMethod(
    val widthToken: String,
    val widths: List<Int>,
) : ImageSizingMethod
