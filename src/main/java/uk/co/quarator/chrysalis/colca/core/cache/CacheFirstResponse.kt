/*
 * Keeps entries in memory with no expiry. Fresh and stale lookups both ignore their options and
 * return the same stored value.
 */
package uk.co.quarator.chrysalis.colca.core.cache

import java.util.concurrent.ConcurrentHashMap

import uk.co.quarator.chrysalis.colca.core.Repository

class CacheFirstResponse<K : Any, T : Any> : Repository.Cache<K, T> {
    private val entries = ConcurrentHashMap<K, T>()

    override fun fresh(key: K, options: Repository.Cache.Options) = entries[key]

    override fun put(key: K, entry: T) {
        // The first write wins: later puts for an existing key are dropped, so a cached value is
        // never replaced.
        entries.putIfAbsent(key, entry)
    }

    override fun stale(key: K, options: Repository.Cache.Options) = entries[key]
}
