package uk.co.quarator.rubik.image

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.plugin.util.visibleWhen

/**
 * Missing metadata leaves the caption, alt text and badge text null.
 */
internal fun Image.toViewModel() = ImageCellViewModel(
    image = ImageMapper.imageFromContentItem(source),
    caption = metadata?.caption,
    altText = metadata?.altText,
    badge = ContentCardBadge(
        visibility = visibleWhen(metadata?.copyrightText.isNullOrEmpty().not()),
        text = metadata?.copyrightText
    ),
    clickEvent = ImageMapper.imagesClickIntent(link),
    sizingMethod = source.sizingMethod
)
