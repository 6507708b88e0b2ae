/*
 * Supplies the current time in epoch milliseconds; System reads the device clock.
 */
package uk.co.quarator.rubik.rubiktime

interface CurrentTime {
    fun time(): Long

    object System : CurrentTime {
        override fun time() = java.lang.System.currentTimeMillis()
    }
}
