package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * How a carousel lays out and colours its items.
 */
@Keep
@Serializable
sealed interface CarouselPresentation
