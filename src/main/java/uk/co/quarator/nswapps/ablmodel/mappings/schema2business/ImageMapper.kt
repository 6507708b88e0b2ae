/*
 * Maps a schema image into its business form: a source whose sizing method is translated case by
 * case, an optional link and optional metadata. map drives the rest, calling mapSource, which
 * calls mapSizingMethod, and calling mapMetadata only when metadata is present. Only the link and
 * the styled caption can throw MappingException.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSizingMethod
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.ImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ExactWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.Legacy
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.NoWidth
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.SpecificWidths
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.WidthMultipleOf
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageMetadata as SchemaImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageSource as SchemaImageSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image as SchemaImage
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing.ImageSizingMethod as SchemaImageSizingMethod

class ImageMapper(val mappingContext: MappingContext) {
    /**
     * A missing link or metadata gives null in the result, but a link with no destinations throws,
     * which fails the whole image.
     */
    @Throws(MappingException::class)
    fun map(image: SchemaImage) = Image(
        source = mapSource(image.source),
        link = mappingContext.linkMapper().mapOptional(image.link),
        metadata = image.metadata?.let(::mapMetadata)
    )

    /**
     * Null gives null; a present image fails exactly as map does.
     */
    @Throws(MappingException::class)
    fun mapOptional(image: SchemaImage?) = image?.let(::map)

    fun mapSource(source: SchemaImageSource) =
        ImageSource(source.url, mapSizingMethod(source.sizingMethod), source.aspectRatio)

    /**
     * The when yields a value and has no else branch, so a new schema sizing method will not
     * compile until it gets a case here; NoWidth is matched by equality rather than by type.
     */
    fun mapSizingMethod(method: SchemaImageSizingMethod): ImageSizingMethod = when (method) {
        is ExactWidth -> ImageSizingMethod.ExactWidth(method.widthToken)
        is SpecificWidths -> ImageSizingMethod.SpecificWidths(method.widthToken, method.widths)
        is WidthMultipleOf -> ImageSizingMethod.WidthMultipleOf(method.widthToken, method.multipleOf, method.min, method.max)
        is Legacy -> ImageSizingMethod.Legacy(method.expectsWidth, method.supportedWidths)
        NoWidth -> ImageSizingMethod.NoWidth
    }

    @Throws(MappingException::class)
    fun mapMetadata(metadata: SchemaImageMetadata) = ImageMetadata(
        metadata.altText,
        metadata.caption,
        metadata.copyrightText,
        TextMapper(mappingContext).mapOptional(metadata.captionWithStyle)
    )
}
