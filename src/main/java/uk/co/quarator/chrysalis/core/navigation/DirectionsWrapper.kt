/*
 * Pairs the NavDirections to follow with the view that started the step, which may be null.
 */
package uk.co.quarator.chrysalis.core.navigation

import android.view.View
import androidx.navigation.NavDirections

/**
 * A navigation step: where to go, and the view that started it, if any.
 */
interface DirectionsWrapper {
    val navDirections: NavDirections
    val view: View?
}
