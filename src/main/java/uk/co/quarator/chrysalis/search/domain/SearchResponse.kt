/*
 * One page of search result content, together with the total result count.
 */
package uk.co.quarator.chrysalis.search.domain

import uk.co.quarator.rubik.content.Content

data class SearchResponse(val storyPromoList: List<Content>, val totalResults: Int)
