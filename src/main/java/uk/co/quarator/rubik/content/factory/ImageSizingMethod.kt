/*
 * Builds each image sizing method with placeholder defaults; three of the four share the literal
 * "{token}" as their default width token.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod

fun createExactWithMethod(
    widthToken: String = "{token}",
): ExactWidthMethod = ExactWidthMethod(widthToken)

/**
 * The legacy method does not expect a width by default, and its supported widths stay null rather
 * than an empty list.
 */
fun createLegacyMethod(
    expectsWidth: Boolean = false,
    supportedWidths: List<Int>? = null
): LegacyMethod = LegacyMethod(expectsWidth, supportedWidths)

/**
 * Widths default to a single entry of 0, so the list is never empty unless a caller passes one.
 */
fun createSpecificWidthMethod(
    widthToken: String = "{token}",
    widths: List<Int> = listOf(0)
): SpecificWidthsMethod = SpecificWidthsMethod(widthToken, widths)

/**
 * Multiples default to 5, and min and max stay null unless a caller sets them.
 */
fun createWithMultipleOfMethod(
    widthToken: String = "{token}",
    multipleOf: Int = 5,
    min: Int? = null,
    max: Int? = null
): WidthMultipleOfMethod = WidthMultipleOfMethod(widthToken, multipleOf, min, max)
