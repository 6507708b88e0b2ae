/*
 * Renders a SectionHeader with a fixed title and subtitle, plus a non-null action.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable

class SectionHeaderWithActionLambda {

    companion object {
        val instance = SectionHeaderWithActionLambda()
    }
    
    /**
     * A no-op callback, so the action is present but does nothing when invoked.
     */
    private fun emptyAction() {}

    @Composable
    fun content() = SectionHeader(
        title = "Header Title",
        subtitle = "subtitle",
        action = ::emptyAction,
    )
}
