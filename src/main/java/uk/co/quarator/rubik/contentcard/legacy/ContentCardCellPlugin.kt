/*
 * Plugs promo cards into a list adapter. It supplies one adapter delegate per card kind, maps
 * content to the matching view model, and sizes each card's grid span from a width read through
 * string resources. Mapping and rendering are separate steps: map turns a promo card into a
 * Diffable, then the delegates render those models and send navigation as item events.
 */
package uk.co.quarator.rubik.contentcard.legacy

import io.reactivex.Observer
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.GridSpanType
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.contentcard.horizontalpromo.legacy.HorizontalPromoAdapterDelegate
import uk.co.quarator.rubik.contentcard.imageledpromo.legacy.ImageLedPromoAdapterDelegate
import uk.co.quarator.rubik.contentcard.largepromo.legacy.LargePromoAdapterDelegate
import uk.co.quarator.rubik.contentcard.verticalpromo.legacy.VerticalPromoAdapterDelegate
import uk.co.quarator.rubik.contentcard.verticalpromo.model.toVerticalPromoViewModel
import uk.co.quarator.rubik.contentcard.horizontalpromo.model.toHorizontalPromoViewModel
import uk.co.quarator.rubik.contentcard.largepromo.toLargePromoViewModel
import uk.co.quarator.rubik.contentcard.imageledpromo.model.toImageLedPromoViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.StringResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class ContentCardCellPlugin @Inject constructor(
    private val imageTransformer: ImageTransformer,
    private val imageLoader: ImageLoader,
    private val stringResolver: StringResolver
) : CellPlugin {

    /**
     * Only the plural createDelegates is supported; any caller of this single-delegate form gets
     * an IllegalStateException.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        throw IllegalStateException("ContentCardCellPlugin should not call createDelegate")
    }

    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> {
        // Each delegate gets its own ContentNavigator, but all of them wrap the same itemEvents
        // observer, so taps on every card kind reach one stream.
        return listOf(
            LargePromoAdapterDelegate(imageLoader, ContentNavigator(itemEvents)),
            HorizontalPromoAdapterDelegate(imageLoader, ContentNavigator(itemEvents)),
            VerticalPromoAdapterDelegate(imageLoader, ContentNavigator(itemEvents)),
            ImageLedPromoAdapterDelegate(imageLoader, ContentNavigator(itemEvents))
        )
    }

    override fun map(data: Content): Diffable? {
        // The cast throws ClassCastException for content that is not a PromoCard. A PromoCard of
        // any subtype not listed here maps to null.
        return when (val promoCard = data as PromoCard) {
            is SmallVerticalPromoCard -> promoCard.toVerticalPromoViewModel()
            is SmallHorizontalPromoCard -> promoCard.toHorizontalPromoViewModel()
            is LargePromoCard -> promoCard.toLargePromoViewModel()
            is ImageLedPromoCard -> promoCard.toImageLedPromoViewModel()
            else -> null
        }
    }

    override fun mapSpec(data: Content): LayoutSpec {
        return object : LayoutSpec {
            override var edgeToEdge = false
            override val padding = Padding()
            /**
             * Computed once when the spec object is built, so a later change to the resource value
             * does not affect this spec.
             */
            override val gridSpan = GridSpanType.fromPercentage(cardWidth(data))
        }
    }

    /**
     * Reads the width as text and parses it, so a resource that is not a number throws
     * NumberFormatException. For example, a resolved "0.5" becomes 0.5f, and content of any
     * unlisted type takes the full 1f.
     */
    private fun cardWidth(data: Content): Float {
        return when (data) {
            is SmallVerticalPromoCard -> stringResolver.resolve(R.string.small_vertical_width_float).toFloat()
            is SmallHorizontalPromoCard -> stringResolver.resolve(R.string.small_horizontal_width_float).toFloat()
            is LargePromoCard -> stringResolver.resolve(R.string.large_width_float).toFloat()
            is ImageLedPromoCard -> stringResolver.resolve(R.string.image_led_card_width_ratio).toFloat()
            else -> 1f
        }
    }
}
