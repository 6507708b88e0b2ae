/*
 * Declares the contracts of a keyed, reactive repository. A Source yields a Reader for a key, a
 * Deserialiser turns that Reader into a model, and a Cache keeps fresh and stale entries using
 * lifetimes from Cache.Options. An OptionModifier may rewrite the options before a fetch.
 */
package uk.co.quarator.chrysalis.colca.core

import io.reactivex.Observable
import java.io.Reader

interface Repository<K, O : Repository.Options, T> {
    fun fetch(key: K, options: O): Observable<T>
    fun listen(): Observable<T>

    interface OptionModifier<O : Options> {
        fun modify(options: O): Observable<O>
    }

    interface Source<K, O : Options> {
        @Throws(Exception::class)
        fun body(uri: K, options: O): Reader
        fun getCacheOptions(options: O): Cache.Options
    }

    interface Deserialiser<T> {
        @Throws(Exception::class)
        fun extract(reader: Reader): T

        interface Validator<T> {
            fun isValid(model: T): Boolean
        }
    }

    interface Cache<K, T> {
        fun fresh(key: K, options: Options): T?
        fun stale(key: K, options: Options): T?
        fun put(key: K, entry: T)

        interface Options {
            fun getFreshLifetimeMs(): Long
            fun getStaleLifetimeMs(): Long
        }

        interface DataSource<K, T> {
            fun put(key: K, data: T)
            fun get(key: K): T?
        }
    }

    /**
     * Marker type with no members; implementations carry their own request settings.
     */
    interface Options
}
