/*
 * Helpers that replace the font family on each weight of a style set.
 */
package uk.co.quarator.appcore.renderer.internal.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

internal fun TextStylesByWeight.apply(family: FontFamily?) =
    copy(
        regular = regular.apply(family),
        medium = medium.apply(family),
        bold = bold.apply(family),
        extraBold = extraBold.apply(family)
    )

/**
 * Families are matched weight by weight: each style keeps its own size and weight but takes the
 * family of the same weight in otherVariant.
 */
internal fun TextStylesByWeight.applyFamilyFrom(otherVariant: TextStylesByWeight) =
    copy(
        regular = regular.apply(otherVariant.regular.fontFamily),
        medium = medium.apply(otherVariant.medium.fontFamily),
        bold = bold.apply(otherVariant.bold.fontFamily),
        extraBold = extraBold.apply(otherVariant.extraBold.fontFamily)
    )

/**
 * The family is overwritten even when it is null.
 */
internal fun TextStyle.apply(family: FontFamily?) = copy(fontFamily = family)
