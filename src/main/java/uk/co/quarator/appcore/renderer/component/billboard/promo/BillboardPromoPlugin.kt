/*
 * Renderer plugin for billboard promos. It builds three click handlers, each sending an
 * OpenLinkEvent through the renderer's event receiver. The same three go to both layouts, which
 * LayoutPerDevice chooses between, so taps behave the same on every device. The companion holds a
 * theme wrapper that forces dark mode on whatever it wraps.
 */
package uk.co.quarator.appcore.renderer.component.billboard.promo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.billboard.promo.default_.BillboardPromoComposable
import uk.co.quarator.appcore.renderer.component.billboard.promo.expanded.BillboardPromoExpandedComposable
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.ResponsiveLayoutPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.theme.api.ApplyCustomTheme
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme

/**
 * Draws a billboard: stacked on phones, image beside the text on wide screens. The billboard, its
 * call to action and its topic each open their own link.
 */
class BillboardPromoPlugin : ResponsiveLayoutPlugin, RendererPlugin<BillboardPromoData> {

    @Composable
    override fun Composable(data: BillboardPromoData, renderer: AppCoreRenderer) {
        // data.link is passed straight through, so every billboard click sends an event.
        val onBillboardClick = { renderer.openLink(data.link) }
        // Without a CTA this is a no-op. ?: Unit turns let's nullable result into Unit so the
        // lambda types as () -> Unit.
        val onCtaClick = { data.cta?.let { renderer.openLink(it.link) } ?: Unit }
        // A missing topic and a topic without a link both give a no-op.
        val onTopicClick = { data.topic?.link?.let { renderer.openLink(it) } ?: Unit }
        respond.LayoutPerDevice(
            { BillboardPromoComposable(data, onBillboardClick, onCtaClick, onTopicClick) },
            { BillboardPromoExpandedComposable(data, onBillboardClick, onCtaClick, onTopicClick) },
        )
    }

    /**
     * The plugin opens nothing itself; the event receiver decides what an OpenLinkEvent does.
     */
    private fun AppCoreRenderer.openLink(link: Link) = eventReceiver.handleEvent(OpenLinkEvent(link))

    companion object {
        val defaultTabletMinimumHeight = 320.dp

        /** The billboard's call to action is drawn dark, like the image it sits on. */
        @Composable
        fun BillboardTheme(content: @Composable () -> Unit) = ApplyCustomTheme(CustomTheme.ForceDarkMode, content)
    }
}
