/*
 * Composes a LiveBadge whose label is a long sentence rather than one word, drawn by render on the
 * companion's single instance.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.runtime.Composable

class LiveBadgeLambda3 {

    companion object {

        val instance = LiveBadgeLambda3()
    }

    @Composable
    fun render() {
        LiveBadge(
            text = "BADGE TEXT SHOULD NOT WRAP TO A SECOND LINE.",
        )
    }
}
