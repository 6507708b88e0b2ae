/*
 * Exposes a single payload whose type is covariant.
 */
package uk.co.quarator.rubik.plugin.util

interface Payloadable<out T> {
    fun getPayload(): T
}
