package uk.co.quarator.rubik.plugin.util.image

import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.rubik.plugin.util.transformImageUrl

/**
 * Transforms a String by choosing one of a set of specific widths.
 * [String.replace] the [SpecificWidthsMethod.widthToken] with the first of the widths that exceeds `width`,
 * or the largest width if none does.
 *
 * @receiver the String to transform.
 * @param width the width to be sized to.
 * @param method the sizing method holding the widths and the width token.
 */
fun String.transform(
    width: Int,
    method: SpecificWidthsMethod
): String {
    // The width must be strictly greater: 640 with [320, 640, 1024] gives 1024, and 2000 gives the
    // largest, 1024.
    val exactWidth =  method
        .widths
        .firstOrNull { it > width }
        ?: method.widths.maxOrNull()
    return this.replace(
        method.widthToken,
        exactWidth.toString()
    )
}

/**
 * Transforms a String by choosing a width strictly in multiples of [WidthMultipleOfMethod.multipleOf].
 * [String.replace] the [WidthMultipleOfMethod.widthToken] with the next multiple above `width`.
 *
 * @receiver the String to transform.
 * @param width the width to be sized to.
 * @param method the sizing method holding the multiple and the width token.
 */
fun String.transform(
    width: Int,
    method: WidthMultipleOfMethod
): String {
    // Always steps past width, even on an exact multiple: with multipleOf 100, 300 gives 400 and
    // 250 gives 300. A multipleOf of 0 throws ArithmeticException.
    val roundedWidth = width / method.multipleOf
    val nextIncrement = roundedWidth + 1
    val imageWidth = nextIncrement * method.multipleOf
    return this.replace(
        method.widthToken,
        imageWidth.toString()
    )
}

/**
 * Transforms a String using the legacy image transformers, passing it onto [transformImageUrl]
 * unless [LegacyMethod.expectsWidth] is `false`, in which case the receiver is returned unchanged.
 *
 * @receiver the String to transform.
 * @param width the width to be sized to.
 * @param method the sizing method holding the supported widths.
 */
fun String.transform(
    width: Int,
    method: LegacyMethod
): String {
    // Both templates get the same width and supported widths; the Legacy transformer is listed
    // before the Moira one.
    return if (method.expectsWidth) {
        transformImageUrl(
            this,
            listOf(
                LegacyImageTransformer(width, method.supportedWidths),
                MoiraImageTransformer(width, method.supportedWidths)
            )
        )
    } else {
        this
    }
}

/**
 * Transforms a String by [String.replace] the [ExactWidthMethod.widthToken] with exactly `width`.
 *
 * @receiver the String to transform.
 * @param width the width to be sized to.
 * @param method the sizing method holding the width token.
 */
fun String.transform(
    width: Int,
    method: ExactWidthMethod
): String {
    // No rounding: the token becomes width exactly.
    return this.replace(
        method.widthToken,
        width.toString()
    )
}

/**
 * Transforms a String with the transform matching the type of [method];
 * unknown methods leave the receiver unchanged.
 *
 * @receiver the String to transform.
 * @param width the width to be sized to.
 * @param method the sizing method to apply.
 */
fun String.transform(
    width: Int,
    method: ImageSizingMethod
): String {
    var transformed = this
    // Each branch smart-casts method, so the call binds to the specific overload rather than back
    // into this one.
    when (method) {
        is LegacyMethod -> transformed = transformed.transform(width, method)
        is ExactWidthMethod -> transformed = transformed.transform(width, method)
        is SpecificWidthsMethod -> transformed = transformed.transform(width, method)
        is WidthMultipleOfMethod -> transformed = transformed.transform(width, method)
        else -> Unit
    }
    return transformed
}

/**
 * The image url sized for imageWidth by its sizing method.
 */
@JvmName("transformUrl")
fun transform(imageUrl: String, imageWidth: Int, sizingMethod: ImageSizingMethod): String =
    imageUrl.transform(imageWidth, sizingMethod)
