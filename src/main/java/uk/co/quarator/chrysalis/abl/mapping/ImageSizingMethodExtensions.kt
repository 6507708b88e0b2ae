/*
 * Maps the schema's image sizing variants onto rubik sizing methods. The mapper for the base type
 * checks the runtime subtype and hands off to that subtype's overload. Each overload copies its
 * fields into the matching method class in declaration order.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.Legacy
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.WidthMultipleOf
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.UnsupportedMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ImageSizingMethod as ImageSizingMethodEntity

/**
 * In each branch, smart casting narrows this to the subtype, so toEntity resolves to that
 * subtype's overload rather than recursing. Any other subtype yields UnsupportedMethod instead of
 * an exception.
 */
fun ImageSizingMethodEntity.toEntity(): ImageSizingMethod = when (this) {
    is ExactWidth -> toEntity()
    is Legacy -> toEntity()
    is NoWidth -> toEntity()
    is SpecificWidths -> toEntity()
    is WidthMultipleOf -> toEntity()
    else -> UnsupportedMethod
}

fun ExactWidth.toEntity(): ExactWidthMethod = ExactWidthMethod(widthToken)

fun Legacy.toEntity(): LegacyMethod = LegacyMethod(expectsWidth, supportedWidths)

/**
 * NoWidth carries nothing to copy, so the result is the NoWidthMethod object itself rather than a
 * new instance.
 */
fun NoWidth.toEntity(): NoWidthMethod = NoWidthMethod

fun SpecificWidths.toEntity(): SpecificWidthsMethod = SpecificWidthsMethod(widthToken, widths)

fun WidthMultipleOf.toEntity(): WidthMultipleOfMethod = WidthMultipleOfMethod(widthToken, multipleOf, min, max)
