/*
 * Data class for a media cell that is both a CellViewModel and the MediaItem the player binds. Its
 * extra fields hold the poster's sizing method and an optional rich-text caption.
 */
package uk.co.quarator.rubik.media_new

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel
import uk.co.quarator.rubik.plugin.util.image.transform

/** A media cell: the item the player plays, its poster's sizing and its rich-text caption. */
data class MediaCellViewModel(
    override val id: String,
    override val title: String,
    override val caption: String?,
    override val mediaType: MediaItem.MediaType,
    override val isLive: Boolean,
    override val duration: Long?,
    override val episodePid: String,
    override val posterImageId: String?,
    override val guidanceMessage: String?,
    override val associatedContentUrl: String?,
    override val allowAdvertising: Boolean,
    val sizingMethod: ImageSizingMethod?,
    val richTextViewModel: RichTextViewModel?
) : CellViewModel(), MediaItem {
    /**
     * With a sizing method, transform builds the poster url for the width; with none, the poster
     * id itself comes back, whatever the width.
     */
    override fun getImageUri(posterImageId: String, width: Int) =
        sizingMethod?.let { transform(posterImageId, width, it) } ?: posterImageId
}
