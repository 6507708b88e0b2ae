/*
 * Composes a BreakingBadge whose label is a long sentence rather than one word, drawn by render on
 * the companion's single instance.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.runtime.Composable

class BreakingBadgeLambda5 {

    companion object {

        val instance = BreakingBadgeLambda5()
    }

    @Composable
    fun render() {
        BreakingBadge(
            text = "BADGE TEXT SHOULD NOT WRAP TO A SECOND LINE.",
        )
    }
}
