/*
 * Both lookups answer null for any key and options, and put discards its entry, so a repository
 * finds neither fresh nor stale data.
 */
package uk.co.quarator.chrysalis.colca.core.cache

import uk.co.quarator.chrysalis.colca.core.Repository

/**
 * Keeps nothing, so every fetch goes to the source.
 */
class NoCache<K, T> : Repository.Cache<K, T> {
    override fun fresh(key: K, options: Repository.Cache.Options): T? = null
    override fun stale(key: K, options: Repository.Cache.Options): T? = null
    override fun put(key: K, entry: T) = Unit
}
