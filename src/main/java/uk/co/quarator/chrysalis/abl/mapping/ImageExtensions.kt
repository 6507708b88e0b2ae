/*
 * Converts schema image items into rubik Image and ImageWithRichText values. Each mapper copies
 * fields by position and hands nested parts (source, sizing method, link, metadata) to the
 * matching toEntity overloads. The rich-text variant builds its source inline instead of calling
 * ImageSource.toEntity, and it adds the styled caption.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageSource
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image as ImageEntity

/**
 * Link and metadata are converted only when present and otherwise stay null. Source is
 * dereferenced without a null check, and its sizing method goes through the subtype dispatch in
 * the sizing mappers.
 */
fun ImageEntity.toEntity(): Image = Image(
    source.toEntity(),
    link?.toEntity(),
    metadata?.toEntity()
)

fun ImageSource.toEntity(): Image.Source = Image.Source(
    url,
    sizingMethod.toEntity(),
    aspectRatio
)

fun ImageMetadata.toEntity(): Image.Metadata = Image.Metadata(
    altText, caption, copyrightText
)

/**
 * Same as toEntity, but the caption keeps its styled text.
 */
fun ImageEntity.toImageWithRichText(): ImageWithRichText = ImageWithRichText(
    ImageWithRichText.Source(source.url, source.sizingMethod.toEntity(), source.aspectRatio),
    link?.toEntity(),
    metadata?.let { ImageWithRichText.Metadata(it.altText, it.caption, it.copyrightText, it.captionWithStyle?.toEntity()) }
)
