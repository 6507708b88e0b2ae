/*
 * Data-class cell model holding one gallery image, its sizing method and an optional caption,
 * which the page callback reads for each position.
 */
package uk.co.quarator.chrysalis.gallery.ui.adapter

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class GalleryImageItem(
    val image: Image,
    val sizingMethod: ImageSizingMethod,
    val simpleCaption: String?
) : CellViewModel()
