/*
 * A data class that carries the shared mapping settings and also serves as the factory for every
 * schema-to-business mapper.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.SwipeableContent

/**
 * What the schema-to-business mappers share while mapping one response: whether an item that
 * cannot be mapped fails the whole mapping, and the swipeable groups from the response extras.
 */
data class MappingContext(
    val failOnUnrecognisable: Boolean,
    val swipeableContent: List<SwipeableContent>?,
) {
    /**
     * Each call builds a new mapper. Mappers given this see the same failOnUnrecognisable and
     * swipeableContent, while the badges, timestamp, tracker and weather mappers are built without
     * the context.
     */
    fun badgesMapper() = BadgesMapper()
    fun carouselPresentationMapper() = CarouselPresentationMapper(this)
    fun chipMapper() = ChipMapper(this)
    fun contributorMapper() = ContributorMapper(this)
    fun imageMapper() = ImageMapper(this)
    fun linkMapper() = LinkMapper(this)
    fun mediaMapper() = MediaMapper(this)
    fun presentationMapper() = PresentationMapper(this)
    fun swipeableMapper() = SwipeableMapper(this)
    fun timestampMapper() = TimestampMapper()
    fun topicMapper() = TopicMapper(this)
    fun trackedEventMapper() = TrackedEventMapper(this)
    fun trackerMapper() = TrackerMapper()
    fun weatherMapper() = WeatherMapper()
}
