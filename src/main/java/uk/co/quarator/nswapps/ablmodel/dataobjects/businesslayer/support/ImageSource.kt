/*
 * Describes an image by URL and sizing method; aspect ratio defaults to null when omitted.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

data class ImageSource(val url: String, val sizingMethod: ImageSizingMethod, val aspectRatio: Float? = null)
