/*
 * One contract covers fetching by key, the cache policy for given options, and a stream of all
 * results.
 */
package uk.co.quarator.chrysalis.colca.core

import io.reactivex.Observable

/**
 * Fetches models for keys from a source and streams every model it fetches.
 */
interface Broker<K, O : Repository.Options, T> {
    fun fetch(key: K, options: O): Observable<T>
    fun getCacheOptions(options: O): Repository.Cache.Options
    fun listen(): Observable<T>
}
