/*
 * Closed set of app flavours, with Unknown as the fallback.
 */
package uk.co.quarator.chrysalis.core

sealed class AppFlavour {
    object Hindi : AppFlavour()
    object Russian : AppFlavour()
    object Cymru : AppFlavour()
    object Arabic : AppFlavour()
    object Mundo : AppFlavour()
    object Uk : AppFlavour()
    object Unknown : AppFlavour()
}
