package uk.co.quarator.chrysalis.navigation.util

import android.view.View

import androidx.navigation.NavDirections

import uk.co.quarator.chrysalis.core.navigation.DirectionsWrapper

/**
 * Simple wrapper to hold the NavDirections for navigating from one fragment to another
 * */
data class NavDirectionsWrapper(
    override val navDirections: NavDirections,
    override val view: View? = null
) :
    DirectionsWrapper
