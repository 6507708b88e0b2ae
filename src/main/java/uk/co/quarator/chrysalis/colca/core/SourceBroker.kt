/*
 * Fetches a model by opening the source's Reader, deserialising it and closing the Reader through
 * use. Each fetched model is also republished on a PublishSubject, so subscribers to listen() see
 * the results of fetches made after they subscribed.
 */
package uk.co.quarator.chrysalis.colca.core

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SourceBroker<K, O : Repository.Options, T>(
    private val source: Repository.Source<K, O>,
    private val extractor: Repository.Deserialiser<T>
) : Broker<K, O, T> {
    private val subject = PublishSubject.create<T>()

    override fun fetch(key: K, options: O) = Observable.fromCallable { extractBody(key, options) }
        .doOnNext { subject.onNext(it) }

    private fun extractBody(key: K, options: O): T {
        return source.body(key, options).use { extractor.extract(it) }
    }

    override fun getCacheOptions(options: O): Repository.Cache.Options {
        return source.getCacheOptions(options)
    }

    override fun listen(): Observable<T> = subject
}
