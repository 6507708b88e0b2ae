/*
 * Sizing method that holds a single width token string.
 */
package uk.co.quarator.rubik.content.sizing

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExactWidthMethod(val widthToken: String) : ImageSizingMethod
