/*
 * Maps each content item type to the CellPlugin that renders it, using Dagger map multibinding.
 * Each abstract @Binds method adds one entry whose key is the class given to ContentItemDataKey
 * and whose value is the parameter's plugin type. Dagger generates the implementation, so these
 * methods are never called directly. Several plugin classes serve more than one key, so the plugin
 * alone does not identify the content type. The map also takes in whatever PluginBaseModule
 * contributes, because that module is included here.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.content.chips.ChipList
import uk.co.quarator.chrysalis.content.cta.CallToActionBanner
import uk.co.quarator.chrysalis.content.dailybriefing.DailyBriefing
import uk.co.quarator.chrysalis.content.overview.TimestampBylineCard
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.promo.HighlightedPromoCard
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.content.promo.MostReadPromoCard
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.content.promo.SquarePromoCard
import uk.co.quarator.chrysalis.content.span.TextList
import uk.co.quarator.chrysalis.content.weather.WeatherPromoSummary
import uk.co.quarator.chrysalis.contentlist.TextListCellPlugin
import uk.co.quarator.chrysalis.copyright.legacy.CopyrightCellPlugin
import uk.co.quarator.chrysalis.cta.legacy.CtaCellPlugin
import uk.co.quarator.chrysalis.dailybriefing.legacy.DailyBriefingCellPlugin
import uk.co.quarator.chrysalis.plugin.ChrysalisContentCardPlugin
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.CarouselCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.chips.ChipsCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.ChrysalisHeadlineCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.ImageCellPluginChrysalis
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.SectionHeaderCellPlugin
import uk.co.quarator.chrysalis.plugin.cell.weather.WeatherCellPlugin
import uk.co.quarator.rubik.baseui.di.ContentItemDataKey
import uk.co.quarator.rubik.byline.contributorbylinecontainer.legacy.ContributorBylineContainerCellPlugin
import uk.co.quarator.rubik.collectionheader.legacy.CollectionHeaderCellPlugin
import uk.co.quarator.rubik.container.legacy.ContainerPlugin
import uk.co.quarator.rubik.content.BylineContributors
import uk.co.quarator.rubik.content.CollectionHeader
import uk.co.quarator.rubik.content.Container
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.HeadlineNew
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.rubik.content.MediaWithRichText
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.content.TopicButton
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.carousel.GridCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.span.Text
import uk.co.quarator.rubik.content.topic.BillboardTopicPromo
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews
import uk.co.quarator.rubik.divider.legacy.DividerCellPlugin
import uk.co.quarator.rubik.headline_new.legacy.HeadlineNewCellPlugin
import uk.co.quarator.rubik.hierarchicalcollection.HierarchicalCollectionCellPlugin
import uk.co.quarator.rubik.image_new.legacy.ImageCellPlugin
import uk.co.quarator.rubik.media_new.legacy.MediaCellPlugin
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.di.PluginBaseModule
import uk.co.quarator.rubik.richtext.legacy.RichTextCellPlugin
import uk.co.quarator.rubik.socialembed.legacy.SocialEmbedCellPlugin
import uk.co.quarator.rubik.topic.legacy.TopicPromoCellPlugin
import uk.co.quarator.rubik.topicbutton.legacy.TopicButtonCellPlugin

/**
 * Any component that installs this module also gets PluginBaseModule's bindings. If that module
 * contributes to the same map, its keys must differ from the ones below, because Dagger fails the
 * build on a duplicate map key.
 */
@Module(
    includes = [
        PluginBaseModule::class
    ]
)
internal abstract class PluginModule {
    // region Bill Boards
    @Binds
    @IntoMap
    @ContentItemDataKey(BillboardTopicPromoNews::class)
    abstract fun bindBillboardTopicPromoNews(topicPromoCellPlugin: TopicPromoCellPlugin): CellPlugin

    /**
     * This is the second key for TopicPromoCellPlugin. A plugin class may appear under any number
     * of keys, but each key may hold only one plugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(BillboardTopicPromo::class)
    abstract fun bindBillboardTopicPromo(topicPromoCellPlugin: TopicPromoCellPlugin): CellPlugin
    // endregion

    @Binds
    @IntoMap
    @ContentItemDataKey(BylineContributors::class)
    abstract fun bindBylineContributor(bylineContributorsCellPlugins: ContributorBylineContainerCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(CallToActionBanner::class)
    abstract fun bindCallToActionBanner(callToActionBanner: CtaCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(DailyBriefing::class)
    abstract fun bindCallToDailyBriefing(dailyBriefing: DailyBriefingCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(ChipList::class)
    abstract fun bindChips(chipsPlugin: ChipsCellPlugin): CellPlugin

    /**
     * Headline and HeadlineNew (further down) are separate map keys with separate plugins. An item
     * of one type never reaches the other type's entry through this map.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Headline::class)
    abstract fun bindChrysalisHeadline(headline: ChrysalisHeadlineCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(CollectionHeader::class)
    abstract fun bindCollectionHeader(collectionHeaderCellPlugin: CollectionHeaderCellPlugin): CellPlugin

    /**
     * This is the first of five carousel keys (ColourFromImage, ColourFromPalette, Grid, NoPadding
     * and ScaledMotion), all of which resolve to CarouselCellPlugin. The map value carries nothing
     * about which carousel key matched.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(ColourFromImageCarousel::class)
    abstract fun bindColourFromImageCarousel(carousel: CarouselCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(ColourFromPaletteCarousel::class)
    abstract fun bindColourFromPaletteCarousel(carousel: CarouselCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Container::class)
    abstract fun bindContainer(containerPlugin: ContainerPlugin): CellPlugin

    /**
     * Unlike the other methods this one is declared internal. Inside an internal class, that
     * changes nothing for code outside the module.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(TextList::class)
    internal abstract fun bindContentList(textList: TextListCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Copyright::class)
    abstract fun bindCopyright(copyright: CopyrightCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(Divider::class)
    abstract fun bindDivider(dividerCellPlugin: DividerCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(EmphasizedPromoCard::class)
    abstract fun bindEmphasizedPromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(GridCarousel::class)
    abstract fun bindGridCarousel(carousel: CarouselCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(HeadlineNew::class)
    abstract fun bindHeadlineNew(headline: HeadlineNewCellPlugin): CellPlugin

    /**
     * Four hierarchical collection layouts (Grid, Horizontal, HorizontalTextOnly and Large) all
     * resolve to HierarchicalCollectionCellPlugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(HierarchicalCollectionGridPromo::class)
    abstract fun bindHCGridPromo(hierarchicalCollectionCellPlugin: HierarchicalCollectionCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(HierarchicalCollectionHorizontalPromo::class)
    abstract fun bindHCHorizontalPromo(hierarchicalCollectionCellPlugin: HierarchicalCollectionCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(HierarchicalCollectionHorizontalTextOnlyPromo::class)
    abstract fun bindHCHorizontalTextOnlyPromo(hierarchicalCollectionCellPlugin: HierarchicalCollectionCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(HierarchicalCollectionLargePromo::class)
    abstract fun bindHCLargePromo(hierarchicalCollectionCellPlugin: HierarchicalCollectionCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(HighlightedPromoCard::class)
    abstract fun bindHighlightedPromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    /**
     * Image resolves to ImageCellPluginChrysalis, while ImageWithRichText (next) resolves to the
     * legacy ImageCellPlugin. The two keys are unrelated entries.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Image::class)
    abstract fun bindImageChrysalis(image: ImageCellPluginChrysalis): CellPlugin

    /**
     * Only the key annotation and the parameter type shape the map; the method name plays no part.
     * To move a key to another plugin, change the parameter type.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(ImageWithRichText::class)
    abstract fun bindImageWithRichText(imageWithRichTextCellPlugin: ImageCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(LargePromoCard::class)
    abstract fun bindLargePromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(MediaWithRichText::class)
    abstract fun bindMediaWithRichText(media: MediaCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(MostReadPromoCard::class)
    abstract fun bindMostReadPromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(NoPaddingCarousel::class)
    abstract fun bindNoPaddingCarousel(carousel: CarouselCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(PortraitPromoCard::class)
    abstract fun bindPortraitPromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(ScaledMotionCarousel::class)
    abstract fun bindScaledMotionCarousel(carousel: CarouselCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SectionHeader::class)
    abstract fun bindSectionHeader(header: SectionHeaderCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SmallHorizontalPromoCard::class)
    abstract fun bindSmallHorizontalPromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SmallVerticalPromoCard::class)
    abstract fun bindSmallVerticalPromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SocialEmbed::class)
    abstract fun bindSocialEmbed(social: SocialEmbedCellPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(SquarePromoCard::class)
    abstract fun bindSquarePromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    /**
     * Text resolves to RichTextCellPlugin, which is separate from the TextList key above that uses
     * TextListCellPlugin.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(Text::class)
    abstract fun bindText(richText: RichTextCellPlugin): CellPlugin

    /**
     * TextOnlyPromoCard comes from the rubik content package, yet it shares the Chrysalis card
     * plugin with the other promo-card keys.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(TextOnlyPromoCard::class)
    abstract fun bindTextOnlyPromoCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(TimestampBylineCard::class)
    abstract fun bindTimestampBylineCard(story: ChrysalisContentCardPlugin): CellPlugin

    @Binds
    @IntoMap
    @ContentItemDataKey(TopicButton::class)
    abstract fun bindTopicButton(topicButtonCellPlugin: TopicButtonCellPlugin): CellPlugin

    /**
     * To support a new content type, add another method like this one with its own key. Deleting a
     * method leaves that type with no entry in the map.
     */
    @Binds
    @IntoMap
    @ContentItemDataKey(WeatherPromoSummary::class)
    abstract fun bindWeatherSummary(weatherPlugin: WeatherCellPlugin): CellPlugin
}
