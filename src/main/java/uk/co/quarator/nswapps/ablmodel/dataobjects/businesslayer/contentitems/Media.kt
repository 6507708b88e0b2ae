/*
 * A media content item where only the source is required; image and metadata default to null and
 * may be left out.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.MediaSource

data class Media(
    val source: MediaSource,
    val image: Image? = null,
    val metadata: MediaMetadata? = null
) : ContentItem
