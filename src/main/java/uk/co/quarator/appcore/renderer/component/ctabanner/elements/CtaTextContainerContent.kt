/*
 * Its render draws CtaSubTextPreview and adds nothing of its own.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner.elements

import androidx.compose.runtime.Composable

object CtaTextContainerContent {
    @Composable
    fun render() = CtaSubTextPreview()
}
