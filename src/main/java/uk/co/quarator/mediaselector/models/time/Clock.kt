/*
 * A millisecond time source that a lambda such as System::currentTimeMillis can implement.
 */
package uk.co.quarator.mediaselector.models.time

fun interface Clock {
    fun currentTimeMillis(): Long
}
