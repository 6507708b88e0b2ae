/*
 * Renders one section header with a short title, a subtitle and a link through
 * SectionHeaderPlugin, as a fixed sample for checking its accessibility.
 */
package uk.co.quarator.appcore.renderer.component.section.header.accessibility

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.section.header.SectionHeaderPlugin
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

private object SectionHeaderA11yPreviewOne {
    @Composable
    fun content() {
        // The renderer comes from AppCoreRendererImpl.Builder with no options set, and both outer
        // spacings use the theme value, so only the title and subtitle differ from the long-text
        // preview.
        SectionHeaderPlugin().Composable(
            SectionHeaderData(
                text = "A header with a link",
                link = Link(listOf(Payload("url", "Section Header link"))),
                subtitle = "A subtitle with more information",
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme
            ),
            AppCoreRendererImpl.Builder().build()
        )
    }
}
