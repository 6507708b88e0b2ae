/*
 * map turns either promo type into a BillboardTopicPromoViewModelNews and any other content into
 * null. mapSpec builds a TopicPromoCellSpec with a full-width flag. The delegate navigates through
 * a ContentNavigator over the same itemEvents it also receives.
 */
package uk.co.quarator.rubik.topic.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.BillboardTopicPromoCellSpecType
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.topic.BillboardTopicPromo
import uk.co.quarator.rubik.content.topic.BillboardTopicPromoNews
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.topic.billboardpromonews.BillboardTopicPromoViewModelNews
import uk.co.quarator.rubik.topic.billboardpromonews.legacy.BillboardTopicPromoDelegateNews
import uk.co.quarator.rubik.topic.util.TopicPromoCellSpec

/**
 * Draws both billboard promos (PluginModule binds the two to this plugin) as the news billboard; the
 * promo's cell spec type says whether it runs edge to edge.
 */
class TopicPromoCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        BillboardTopicPromoDelegateNews(ContentNavigator(itemEvents), itemEvents)

    /**
     * Both promo types copy the same eight fields in the same order.
     */
    override fun map(data: Content): Diffable? = when (data) {
        is BillboardTopicPromoNews -> with(data) { BillboardTopicPromoViewModelNews(text, image, link, subText, badge, topic, kicker, cta) }
        is BillboardTopicPromo -> with(data) { BillboardTopicPromoViewModelNews(text, image, link, subText, badge, topic, kicker, cta) }
        else -> null
    }

    /**
     * Full width only when the spec type's name starts with FullWidth, and content with no spec
     * type gets false. Because the match is by name prefix, renaming a constant changes the flag.
     */
    override fun mapSpec(data: Content): LayoutSpec = TopicPromoCellSpec(dimensionResolver, data.cellSpecType()?.name?.startsWith("FullWidth") ?: false)

    /**
     * Null for content of neither promo type.
     */
    private fun Content.cellSpecType(): BillboardTopicPromoCellSpecType? = (this as? BillboardTopicPromoNews)?.cellSpecType ?: (this as? BillboardTopicPromo)?.cellSpecType
}
