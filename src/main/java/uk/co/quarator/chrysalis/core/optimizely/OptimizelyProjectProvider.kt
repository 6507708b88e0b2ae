/*
 * Holds the raw resource of a build's bundled datafile, and trims version names to their numeric
 * start: the match is anchored at the start, so "v8.2" comes back whole, while "8." gives "8".
 */
package uk.co.quarator.chrysalis.core.optimizely

import androidx.annotation.RawRes

/**
 * The Optimizely project of an app build: the raw resource of its bundled datafile.
 */
data class OptimizelyProject(@RawRes val datafileRes: Int)

/**
 * Gives the app's Optimizely project, or null when the build runs no experiments.
 */
interface OptimizelyProjectProvider {
    fun getProject(): OptimizelyProject?
}

/**
 * The numeric part of a version name: "8.2.1-internal" gives "8.2.1". A name that does not start
 * with a number is returned whole.
 */
fun String.getAppVersion(): String = Regex("^\\d+(\\.\\d+)*").find(this)?.value ?: this
