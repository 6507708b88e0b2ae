/*
 * Composes a BreakingBadge labelled "BREAKING", drawn by render on the single instance held in the
 * companion object.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.runtime.Composable

class BreakingBadgeLambda4 {

    companion object {

        val instance = BreakingBadgeLambda4()
    }

    @Composable
    fun render() {
        BreakingBadge(
            text = "BREAKING",
        )
    }
}
