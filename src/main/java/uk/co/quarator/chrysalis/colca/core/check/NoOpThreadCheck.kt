/*
 * A ThreadCheck that accepts every thread and checks nothing.
 */
package uk.co.quarator.chrysalis.colca.core.check

class NoOpThreadCheck : ThreadCheck {
    override fun checkThread() = Unit
}
