/*
 * Composes a LiveBadge labelled "LIVE", drawn by render on the single instance held in the
 * companion object.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.runtime.Composable

class LiveBadgeLambda4 {

    companion object {

        val instance = LiveBadgeLambda4()
    }

    @Composable
    fun render() {
        LiveBadge(
            text = "LIVE",
        )
    }
}
