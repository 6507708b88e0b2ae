/*
 * Builds a SingleRequestRepository from a Broker, or from a Source and Deserialiser wrapped in a
 * SourceBroker. The cache defaults to NoCache and the option modifier defaults to NoOpModifier.
 */
package uk.co.quarator.chrysalis.colca.core

import uk.co.quarator.chrysalis.colca.core.cache.NoCache
import uk.co.quarator.chrysalis.colca.core.modifier.NoOpModifier

class RepositoryBuilder<K, O : Repository.Options, T> {
    private val broker: Broker<K, O, T>
    private var cacheImpl: Repository.Cache<K, T> = NoCache()
    private var modifierImpl: Repository.OptionModifier<O> = NoOpModifier()

    constructor(broker: Broker<K, O, T>) {
        this.broker = broker
    }

    constructor(source: Repository.Source<K, O>, deserialiser: Repository.Deserialiser<T>) {
        broker = SourceBroker(source, deserialiser)
    }

    fun build(): Repository<K, O, T> {
        return SingleRequestRepository(
            cache = cacheImpl,
            broker = broker,
            modifier = modifierImpl
        )
    }

    /**
     * Returns the same builder for chaining; only the last value set before build is used.
     */
    fun cache(cache: Repository.Cache<K, T>): RepositoryBuilder<K, O, T> {
        this.cacheImpl = cache
        return this
    }

    fun optionModifier(modifier: Repository.OptionModifier<O>): RepositoryBuilder<K, O, T> {
        modifierImpl = modifier
        return this
    }
}
