package uk.co.quarator.chrysalis.follows_migration

/**
 * Maps LDP follows to Topic identifiers.
 * Use this to migrate local follows to remote follows.
 */
fun interface LDPToTopicMapper {

    /**
     * Returns null when there is no topic equivalent; such follows are dropped.
     */
    fun map(follow: String): TopicFollow?
}
