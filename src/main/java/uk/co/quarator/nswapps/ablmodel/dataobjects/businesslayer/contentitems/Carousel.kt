/*
 * Content item that lays out other content items, so any ContentItem, including another Carousel,
 * can be nested inside it.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.CarouselPresentation

/**
 * Aspect ratio, presentation, page-indicator flag and tracked events must all be given; only the
 * header defaults to null.
 */
data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float,
    val presentation: CarouselPresentation,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent>,
    val header: SectionHeader? = null,
) : ContentItem
