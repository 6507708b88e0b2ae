package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.imagesizing

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * How the URL of an image is resolved to a given width.
 */
@Keep
@Serializable
sealed interface ImageSizingMethod
