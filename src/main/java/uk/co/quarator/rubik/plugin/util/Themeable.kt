/*
 * Lets implementers expose a style resource, with AUTO defined as -1.
 */
package uk.co.quarator.rubik.plugin.util

import androidx.annotation.StyleRes

interface Themeable {
    @get:StyleRes
    val theme: Int

    companion object {
        @StyleRes
        const val AUTO: Int = -1
    }
}
