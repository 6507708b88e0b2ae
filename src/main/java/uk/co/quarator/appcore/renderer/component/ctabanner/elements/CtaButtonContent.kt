/*
 * Renders one CtaButton with a fixed label and a no-op click handler.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.elements

import androidx.compose.runtime.Composable

object CtaButtonContent {
    @Composable
    fun render() = CtaButton(text = "Watch the episode", onClick = ::emptyAction)

    private fun emptyAction(){}
}
