package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support

/**
 * Galleries can be listed with a [GalleryBadge] that displays the [Brand] and a short [text].
 */

data class GalleryBadge(
        val text: String,
        override val brand: Brand
) : Badge()
