package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ImageSource
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Image as ImageEntity

/**
 * Source is always mapped; link and metadata are optional and stay null when absent.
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
