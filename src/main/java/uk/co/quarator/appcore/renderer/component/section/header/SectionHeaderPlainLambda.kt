/*
 * Renders a bare SectionHeader with a fixed title and subtitle and no action.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable

class SectionHeaderPlainLambda {
    companion object {
        val instance = SectionHeaderPlainLambda()
    }

    @Composable
    fun content() = SectionHeader(
        title = "Header Title",
        subtitle = "subtitle",
        action = null,
    )
}
