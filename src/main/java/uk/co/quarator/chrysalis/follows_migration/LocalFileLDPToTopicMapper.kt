package uk.co.quarator.chrysalis.follows_migration

import kotlinx.serialization.json.Json

/**
 * Mapper that maps LDP follows from a static in-app json mapping file
 */
internal class LocalFileLDPToTopicMapper(source: () -> String) : LDPToTopicMapper {

    /**
     * Mapping of older LDP follow identifiers to Topic identifiers.
     * Deserialised from a local file.
     */
    private val topicMappings: Map<String, String> = Json.decodeFromString(source.invoke())

    /**
     * Exact key lookup; unmapped identifiers return null. The file is parsed only once, at
     * construction.
     */
    override fun map(follow: String): TopicFollow? {
        return topicMappings[follow]?.let {
            TopicFollow(it)
        }
    }
}
