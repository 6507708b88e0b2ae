package uk.co.quarator.rubik.plugin.ui

import androidx.annotation.DimenRes

/**
 * DimensionResolver interface allows us to hide platform specific implementation details of dimension resolution away from
 * a presenter. It should be implemented for each platform and passed into a presenter that requires access to dimensions on
 * the platform in question.
 */
interface DimensionResolver {
    /**
     * Callers get an Int; the Android implementation returns whole pixels.
     */
    fun resolve(@DimenRes dimenResId: Int): Int
}
