/*
 * A content item that wraps exactly one image.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Image

data class ImageContainer(val image: Image) : ContentItem
