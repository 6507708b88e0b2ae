/*
 * A SearchMenuItem entry that pairs a type, id and title with a Link.
 */
package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.rubik.content.link.Link

data class SearchTopicItem(
    override val type: String,
    val id: String,
    val title: String,
    val link: Link
) : SearchMenuItem
