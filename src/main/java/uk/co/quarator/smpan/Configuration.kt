/*
 * Exposes whether live rewind is enabled. The NULL fallback reports it as enabled.
 */
package uk.co.quarator.smpan

import kotlin.jvm.JvmField

interface Configuration {
    fun isLiveRewindEnabled(): Boolean

    companion object {
        @JvmField
        val NULL: Configuration = object : Configuration {
            override fun isLiveRewindEnabled(): Boolean {
                return true
            }
        }
    }
}
