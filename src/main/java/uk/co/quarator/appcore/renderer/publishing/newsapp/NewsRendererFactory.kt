/*
 * Assembles a news renderer by chaining calls on AppCoreRendererImpl.Builder. It sets a news
 * visual theme, pairs the page theme with Service.News, attaches the caller's event handler, and
 * fills a table that pairs each of thirteen content data types with a plugin instance. The page
 * theme comes from the constructor and falls back to indexPageTheme when none is passed, so every
 * renderer from one factory shares it, while the event handler is supplied per call. The table is
 * filled inside apply, which returns the same builder, so build() sees every registration.
 */
package uk.co.quarator.appcore.renderer.publishing.newsapp

import uk.co.quarator.appcore.renderer.builder.promo.collection.PromoCollectionBuilderPlugin
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.PromoCollectionData
import uk.co.quarator.appcore.renderer.component.billboard.promo.BillboardPromoPlugin
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.carousel.CarouselPlugin
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.container.ContainerPlugin
import uk.co.quarator.appcore.renderer.component.container.datatypes.ContainerData
import uk.co.quarator.appcore.renderer.component.copyright.CopyrightPlugin
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.component.ctabanner.CallToActionBannerPlugin
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.component.divider.DividerPlugin
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.GridRowPlugin
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.navigationtab.NavigationTabPlugin
import uk.co.quarator.appcore.renderer.component.navigationtab.datatypes.NavigationTabData
import uk.co.quarator.appcore.renderer.component.promo.PromoPlugin
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.richtext.RichTextPlugin
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.component.section.header.SectionHeaderPlugin
import uk.co.quarator.appcore.renderer.component.section.header.datatypes.SectionHeaderData
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.SmallCarouselCardPlugin
import uk.co.quarator.appcore.renderer.component.smallcarouselcard.datatypes.SmallCarouselCardData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.theme.newsTheme
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.AppCoreRendererFactory
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.indexPageTheme
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * This is an implementation of an [AppCoreRendererFactory]. It is specifically configured
 * to render news on compatible platforms.
 *
 * @param pageTheme page theme to use
 */

class NewsRendererFactory(private val pageTheme: PageTheme = indexPageTheme) : AppCoreRendererFactory {
    /**
     * Each call creates a fresh builder and newly constructed plugin objects, so renderers made
     * for different event handlers share no plugin instances; only the page theme held by the
     * factory is common to them.
     */
    override fun renderer(eventHandler: EventHandler): AppCoreRenderer =
            AppCoreRendererImpl.Builder()
                    .withTheme(newsTheme())
                    .withAppCoreTheme(pageTheme, Service.News)
                    .withEventHandler(eventHandler)
                    .apply {
                        // Keys are the KClass of each data type, so a data type with no entry here
                        // gets no plugin from this table. Assigning a second plugin to a key
                        // already present would replace the first; every key in this block is
                        // distinct, so nothing is overwritten.
                        pluginMap[BillboardPromoData::class] = BillboardPromoPlugin()
                        pluginMap[CarouselData::class] = CarouselPlugin()
                        pluginMap[ContainerData::class] = ContainerPlugin()
                        pluginMap[CopyrightData::class] = CopyrightPlugin()
                        pluginMap[CallToActionBannerData::class] = CallToActionBannerPlugin()
                        pluginMap[DividerData::class] = DividerPlugin()
                        pluginMap[GridRowData::class] = GridRowPlugin()
                        pluginMap[NavigationTabData::class] = NavigationTabPlugin()
                        pluginMap[PromoData::class] = PromoPlugin()
                        // This key and its plugin come from the builder package rather than the
                        // component package, yet they share one table with the component plugins.
                        pluginMap[PromoCollectionData::class] = PromoCollectionBuilderPlugin()
                        pluginMap[TextData::class] = RichTextPlugin()
                        pluginMap[SectionHeaderData::class] = SectionHeaderPlugin()
                        // This is the last of the thirteen registrations. The sport factory
                        // registers the same thirteen data types with the same plugin classes, but
                        // with its own theme and service.
                        pluginMap[SmallCarouselCardData::class] = SmallCarouselCardPlugin()
                    }
                    .build()
}
