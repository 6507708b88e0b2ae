/*
 * Renders a section header whose title and subtitle each run to a full sentence of filler text, to
 * check how the header reads and lays out when its text is long.
 */
package uk.co.quarator.appcore.renderer.component.section.header.accessibility

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.section.header.SectionHeaderPlugin
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

private object SectionHeaderA11yPreviewTwo {
    @Composable
    fun content() {
        // Apart from the longer title and subtitle, the link, theme spacings and default-built
        // renderer match the short-text preview, so any difference comes from text length alone.
        SectionHeaderPlugin().Composable(
            SectionHeaderData(
                text = "A very long header title Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. header with a link",
                link = Link(listOf(Payload("url", "Section Header link"))),
                subtitle = "A very long subtitle Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme
            ),
            AppCoreRendererImpl.Builder().build()
        )
    }
}
