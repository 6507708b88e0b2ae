/*
 * Sizing method that flags whether a width is expected and has an optional width list, null by
 * default.
 */
package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

@Parcelize
data class LegacyMethod(
    val expectsWidth: Boolean,
    val supportedWidths: List<Int>? = null,
) : ImageSizingMethod
