/*
 * Contract for any type that exposes one read-only payload value of type T.
 */
package uk.co.quarator.rubik.imageloader

interface Payloadable<T> {
    val payload: T
}
