/*
 * Satisfies Repository.OptionModifier by emitting the given options once and then completing.
 */
package uk.co.quarator.chrysalis.colca.core.modifier

import io.reactivex.Observable
import uk.co.quarator.chrysalis.colca.core.Repository

/**
 * Passes the options through unchanged.
 */
class NoOpModifier<O : Repository.Options> : Repository.OptionModifier<O> {
    override fun modify(options: O): Observable<O> = Observable.just(options)
}
