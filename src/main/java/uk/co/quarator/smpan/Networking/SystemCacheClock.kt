/*
 * Supplies cache timestamps from the system wall clock, in epoch milliseconds.
 */
package uk.co.quarator.smpan.Networking

class SystemCacheClock : CacheClock {
    override fun getCurrentTimeInMillis(): Long {
        return System.currentTimeMillis()
    }
}
