/*
 * Renders TextData through RichTextComposable and gives it a callback that wraps each tapped Link
 * in an OpenLinkEvent for the renderer's event receiver. The companion holds shared defaults, and
 * TextData falls back to its horizontal spacing.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent

public class RichTextPlugin : RendererPlugin<TextData> {
    @Composable
    override fun Composable(
        data: TextData,
        renderer: AppCoreRenderer,
    ) {
        RichTextComposable(data) { link -> renderer.eventReceiver.handleEvent(OpenLinkEvent(link)) }
    }

    public companion object {
        /**
         * Held as a fraction, so 0.08 stands for eight percent.
         */
        public const val indentWidthPercentage: Float = 0.08f

        public val defaultHorizontalOuterSpacing: Spacing = Spacing.Theme

        /**
         * Built from the horizontal default, so the two change together.
         */
        public val defaultComponentSpacing: ComponentSpacing = ComponentSpacing(defaultHorizontalOuterSpacing)
    }
}
