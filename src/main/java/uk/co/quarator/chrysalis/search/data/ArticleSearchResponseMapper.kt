/*
 * Builds a SearchResponse from a raw response and links resolved elsewhere. Each raw item becomes
 * a map from name to value, and map keeps only the maps that have a URL and pairs them by position
 * with the links. promo then rewrites the link's URI and fills a tablet or phone promo from the
 * map's schema.org keys.
 */
package uk.co.quarator.chrysalis.search.data

import uk.co.quarator.chrysalis.search.di.SearchModule
import uk.co.quarator.chrysalis.search.domain.SearchDestinationBuilder
import uk.co.quarator.chrysalis.search.domain.SearchResponse
import uk.co.quarator.chrysalis.search.model.RawSearchResponse
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.NoWidthMethod

/**
 * Turns the search endpoint's items into promos: grid promos on tablets, horizontal ones on phones.
 * links holds the resolved link of each item that has a url, in order; an item whose link did not
 * resolve is left out. Every item keeps its name/value data as search metadata.
 */
class ArticleSearchResponseMapper internal constructor(
    private val isPreview: Boolean,
    private val isTablet: SearchModule.SearchIsTablet,
    private val destination: SearchDestinationBuilder
) {
    fun map(raw: RawSearchResponse, links: List<Link?>): SearchResponse {
        // Entries missing a name or a value are dropped, and a repeated name keeps its last value,
        // as toMap does.
        val items = raw.collection.items.orEmpty()
            .map { item -> item.data.orEmpty().mapNotNull { d -> d.name?.let { name -> d.value?.let { name to it } } }.toMap() }
            .filter { it.containsKey(URL) }
        // zip pairs by index and stops at the shorter list, so links must line up with the items
        // that have a URL; example: 3 such items and 2 links give at most 2 promos.
        val promos = items.zip(links).mapNotNull { (data, link) -> link?.let { promo(data, it) } }
        // Counts every raw item, including those without a URL or a link, so totalResults can
        // exceed the number of promos.
        return SearchResponse(storyPromoList = promos, totalResults = raw.collection.items.orEmpty().size)
    }

    private fun promo(data: Map<String, String>, link: Link) = link
        .copy(destination = link.destination.copy(uri = destination.build(link.destination.uri, isPreview)))
        .let { resolved ->
            val image = data[IMAGE]?.let { Image(Image.Source(it, NoWidthMethod)) }
            val title = data[HEADLINE].orEmpty()
            val language = data[LANGUAGE].orEmpty()
            // A date that is not a whole number, such as a formatted date string, gives a null
            // timestamp.
            val timestamp = data[DATE]?.toLongOrNull()
            if (isTablet.value) {
                HierarchicalCollectionGridPromo(image, language, title, data[DESCRIPTION], resolved, timestamp, null, null, null, searchApiMetadata = data)
            } else {
                HierarchicalCollectionHorizontalPromo(image, language, title, data[DESCRIPTION], resolved, timestamp, null, null, null, searchApiMetadata = data)
            }
        }

    private companion object {
        const val URL = "http://schema.org/url"
        const val HEADLINE = "http://schema.org/headline"
        const val DESCRIPTION = "http://schema.org/description"
        const val IMAGE = "http://schema.org/thumbnailUrl"
        const val DATE = "http://schema.org/datePublished"
        const val LANGUAGE = "http://schema.org/inLanguage"
    }
}
