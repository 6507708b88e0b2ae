/*
 * A titled SearchMenuItem that groups SearchTopicItem entries under one id.
 */
package uk.co.quarator.chrysalis.search.model

data class SearchTopicSection(
    override val type: String,
    val id: String,
    val title: String,
    val topicList: List<SearchTopicItem>
) : SearchMenuItem
