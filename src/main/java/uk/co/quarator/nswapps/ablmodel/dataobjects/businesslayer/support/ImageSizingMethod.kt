package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * Selects how an image URL is resolved to a given width. Because the class is sealed, a when over
 * it can cover every case without an else branch, so adding a subclass makes such exhaustive
 * checks stop compiling until the new case is handled. Only ExactWidth, SpecificWidths and
 * WidthMultipleOf carry a widthToken. SpecificWidths and WidthMultipleOf are plain classes, so two
 * instances with equal fields are not equal; the others compare by value.
 */
sealed class ImageSizingMethod {

    /**
     * Describes how to get a version of the image at an exact width.
     *
     * @param widthToken the token to replace with the actual width
     */
    data class ExactWidth(val widthToken: String) : ImageSizingMethod()

    /**
     * Describes the logic for getting an image at a specific width.
     *
     * @param widthToken the token to replace with the actual width
     * @param widths a list of widths that the endpoint is known to support
     */
    class SpecificWidths(
            val widthToken: String,
            val widths: List<Int>
    ) : ImageSizingMethod()

    /**
     * Describes how to obtain an image that is a multiple of [multipleOf] pixels wide. The min and
     * max widths allow the application to know the extremes of available sizes, and are optional.
     *
     * @param widthToken the token to replace with the actual width
     * @param multipleOf the width must be a multiple of this number of pixels
     * @param min the narrowest width that any image should be requested at
     * @param max the widest width that any image should be requested at
     */
    class WidthMultipleOf(
            val widthToken: String,
            val multipleOf: Int,
            val min: Int? = null,
            val max: Int? = null
    ) : ImageSizingMethod()

    /**
     * Describes the logic for images that still exclusively use the explicit template/recipe
     * URL style. They either have a [supportedWidths] list available or they do not and they
     * may, or may not, expect a width value to be provided. If [expectsWidth] is `false`, there
     * should be no logic to replace a token when building the final URL. If [expectsWidth] is
     * `true`, the endpoint is expecting a width (some other token) in a specific place in the URL
     */
    data class Legacy(
            val expectsWidth: Boolean,
            val supportedWidths: List<Int>? = null
    ) : ImageSizingMethod()

    /**
     * This object is to be used when the image is not expected to reference width explicitly.
     * The most likely scenario for this is when URLs have been provided that require no tokens
     * to be replaced and should be used as-is.
     */
    data object NoWidth : ImageSizingMethod()
}
