/*
 * A content item that names its section kind, story or topic.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.contentitems

data class SectionTitle(val section: Section) : ContentItem {
    enum class Section { STORY, TOPIC }
}
