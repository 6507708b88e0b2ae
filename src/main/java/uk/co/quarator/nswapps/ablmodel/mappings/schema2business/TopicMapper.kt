/*
 * Maps a topic by copying its text and mapping its link only when one is present.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic as SchemaTopic

class TopicMapper(val mappingContext: MappingContext) {
    /**
     * A null link stays null via mapOptional, while a present link that fails to map fails the
     * topic.
     */
    @Throws(MappingException::class)
    fun map(topic: SchemaTopic) = Topic(
        text = topic.text,
        link = mappingContext.linkMapper().mapOptional(topic.link)
    )

    @Throws(MappingException::class)
    fun mapOptional(text: SchemaTopic?) = text?.let(::map)
}
