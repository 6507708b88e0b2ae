/*
 * Lets each build choose how to react to the calling thread.
 */
package uk.co.quarator.chrysalis.colca.core.check

/**
 * Run by a source before it does I/O, to check the thread it is called on.
 */
interface ThreadCheck {
    fun checkThread()
}
