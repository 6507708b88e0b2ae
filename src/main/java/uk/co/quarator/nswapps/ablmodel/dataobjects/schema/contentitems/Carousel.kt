/*
 * Models a serializable carousel content item that nests other content items and carries display
 * settings, tracked events and an optional section header.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.CarouselPresentation

/**
 * When decoded as a ContentItem, the "Carousel" serial name identifies this type; header defaults
 * to null, so input may omit it.
 */
@Keep
@Serializable
@SerialName("Carousel")
data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float,
    val presentation: CarouselPresentation,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent>,
    val header: SectionHeader? = null
): ContentItem
