/*
 * Assembles a sport renderer the same way the news factory does. It sets a sport visual theme,
 * pairs the page theme with Service.Sport, attaches the caller's event handler, and fills a table
 * from thirteen content data types to plugin instances on AppCoreRendererImpl.Builder before
 * build(). Its data types and plugin classes match the news factory. The visible differences are
 * the theme function, the service value and the order in which PromoCollectionData and PromoData
 * are registered. The page theme defaults to indexPageTheme and is fixed per factory, while the
 * event handler varies per call.
 */
package uk.co.quarator.appcore.renderer.publishing.sportapp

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
import uk.co.quarator.appcore.renderer.internal.theme.sportTheme
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.AppCoreRendererFactory
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.themes.indexPageTheme
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * This is an implementation of an [AppCoreRendererFactory]. It is specifically configured
 * to render sport on compatible platforms.
 *
 * @param pageTheme page theme to use
 */
class SportRendererFactory(private val pageTheme: PageTheme = indexPageTheme) : AppCoreRendererFactory {
    /**
     * A new builder and new plugin objects are created on every call, so returned renderers share
     * nothing except the page theme held by the factory instance.
     */
    override fun renderer(eventHandler: EventHandler): AppCoreRenderer =
            AppCoreRendererImpl.Builder()
                    .withTheme(sportTheme())
                    .withAppCoreTheme(pageTheme, Service.Sport)
                    .withEventHandler(eventHandler)
                    .apply {
                        // Each entry keys on a data class's KClass. Because these are map
                        // assignments, reusing a key would silently overwrite the earlier plugin,
                        // and a data type missing from this block has no entry in the table.
                        pluginMap[BillboardPromoData::class] = BillboardPromoPlugin()
                        pluginMap[CarouselData::class] = CarouselPlugin()
                        pluginMap[ContainerData::class] = ContainerPlugin()
                        pluginMap[CopyrightData::class] = CopyrightPlugin()
                        pluginMap[CallToActionBannerData::class] = CallToActionBannerPlugin()
                        pluginMap[DividerData::class] = DividerPlugin()
                        pluginMap[GridRowData::class] = GridRowPlugin()
                        pluginMap[NavigationTabData::class] = NavigationTabPlugin()
                        // This is registered before PromoData here, the reverse of the news
                        // factory. The two keys differ, so neither assignment overwrites the
                        // other, and the resulting pairs are the same as in news.
                        pluginMap[PromoCollectionData::class] = PromoCollectionBuilderPlugin()
                        pluginMap[PromoData::class] = PromoPlugin()
                        pluginMap[TextData::class] = RichTextPlugin()
                        pluginMap[SectionHeaderData::class] = SectionHeaderPlugin()
                        // The news factory fills its own table separately, so a pair added here is
                        // not available to news renderers, and the reverse also holds.
                        pluginMap[SmallCarouselCardData::class] = SmallCarouselCardPlugin()
                    }
                    .build()
}
