/*
 * Generic single-call use case; the in and out variance lets an implementation be used where a
 * wider parameter type or narrower result is expected.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

interface UseCase<in ParamsA, out ReturnA> {
    fun execute(params: ParamsA): ReturnA
}
