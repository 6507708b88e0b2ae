/*
 * Serves each fetch from the cache when it can, and otherwise shares one broker fetch per key
 * among callers. Options first pass through the modifier. readCache then returns a fresh entry, or
 * returns a stale one while starting a background refresh. On a miss, the in-flight map holds a
 * shared observable that writes its result to the cache and removes its own entry on success or
 * error.
 */
package uk.co.quarator.chrysalis.colca.core

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.HashMap

class SingleRequestRepository<K, O : Repository.Options, T>(
    private val cache: Repository.Cache<K, T>,
    private val broker: Broker<K, O, T>,
    private val modifier: Repository.OptionModifier<O>
) : Repository<K, O, T> {
    /**
     * Holds fetches that are still running, so a later caller for the same key joins the existing
     * fetch instead of starting a new one.
     */
    private val inFlightRequests = Collections.synchronizedMap(
        HashMap<K, Observable<T>>()
    )

    override fun fetch(key: K, options: O): Observable<T> {
        // If the modifier emits again, switchMap drops the inner fetch begun for the previous
        // options.
        return modifier.modify(options).switchMap {
            fetchFromCacheOrSource(key, it)
        }
    }

    private fun createSharedFetch(key: K, options: O) = broker.fetch(
        key = key,
        options = options
    )
        .singleElement()
        .doOnSuccess {
            cache.put(key, it)
            inFlightRequests.remove(key)
        }
        .doOnError {
            inFlightRequests.remove(key)
        }
        .toObservable()
        .share()

    override fun listen(): Observable<T> {
        return broker.listen()
    }

    private fun fetchFromCacheOrSource(key: K, modified: O): Observable<T> {
        val existing = readCache(key, modified)

        return if (existing != null) Observable.just(existing)
        else getOrCreateFetch(key, modified)
    }

    private fun readCache(key: K, options: O): T? {
        val cacheOptions = broker.getCacheOptions(options)
        val freshModel = cache.fresh(key, cacheOptions)
        if (freshModel != null) return freshModel

        val staleModel = cache.stale(key, cacheOptions)
        if (staleModel != null) {
            refreshStale(key, options)
            return staleModel
        }

        return null
    }

    private fun getOrCreateFetch(key: K, options: O): Observable<T> {
        if (inFlightRequests.containsKey(key).not()) {
            inFlightRequests[key] = createSharedFetch(key, options)
        }
        return inFlightRequests.getValue(key)
    }

    private fun refreshStale(key: K, options: O) {
        getOrCreateFetch(key, options)
            .subscribeOn(Schedulers.io())
            .subscribe({ cache.put(key, it) }, { })
    }
}
