/*
 * Maps business-layer topics to renderer topics, requiring each to carry a mappable link.
 */
package uk.co.quarator.nswapps.presmapping.appcore

import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.Topic as BblmTopic

class TopicMapper(private val mappingContext: MappingContext) {

    @Throws(ModelToAppCoreMappingException::class)
    fun mapOptional(topic: BblmTopic?) = topic?.let(::map)

    /**
     * A topic without a link yields null, so mapOptional returns null both for a missing topic and
     * for a linkless one.
     */
    @Throws(ModelToAppCoreMappingException::class)
    fun map(topic: BblmTopic) =
        mappingContext.linkMapper().mapOptional(topic.link)?.let { link ->
            Topic(topic.text, link)
        }
}
