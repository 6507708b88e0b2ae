/*
 * Composes a Pulse coloured with BaseColors.liveCore, drawn by render on the single instance held
 * in the companion object.
 */
package uk.co.quarator.appcore.renderer.atoms.titlebadge.subatoms

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.theme.BaseColors

class PulseLambda1 {

    companion object {

        val instance = PulseLambda1()
    }

    @Composable
    fun render() {
        Pulse(
            color = BaseColors.liveCore,
        )
    }
}
