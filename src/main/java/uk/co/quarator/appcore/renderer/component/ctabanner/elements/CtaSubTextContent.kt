/*
 * Renders CtaSubText with a fixed feedback prompt as its text.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.elements

import androidx.compose.runtime.Composable

object CtaSubTextContent {
    @Composable
    fun render() = CtaSubText(text = "Take a few minutes to tell us what you think")
}
