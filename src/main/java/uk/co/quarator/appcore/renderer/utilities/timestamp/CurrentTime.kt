/*
 * Times are epoch milliseconds, and CurrentTime.System is the real clock.
 */
package uk.co.quarator.appcore.renderer.utilities.timestamp

/**
 * Injectable clock, so formatting can be checked against a fixed "now".
 */
interface CurrentTime {
    fun time(): Long

    object System : CurrentTime {
        /**
         * Fully qualified because, inside this object, the name System refers to the object
         * itself.
         */
        override fun time() = java.lang.System.currentTimeMillis()
    }
}
