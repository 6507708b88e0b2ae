/*
 * Renders CtaTextContainer with a fixed headline, filling its sub-content slot with
 * CtaTextContainerContent, which draws CtaSubTextPreview.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.elements

import androidx.compose.runtime.Composable

object CtaTextContainerSubContent {
    @Composable
    fun render() {
        CtaTextContainer(
            headlineText = "Help shape the Example app",
            subContent = { CtaTextContainerContent.render() }
        )
    }
}
