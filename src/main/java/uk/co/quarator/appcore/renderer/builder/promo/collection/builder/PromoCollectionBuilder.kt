package uk.co.quarator.appcore.renderer.builder.promo.collection.builder

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.GridSpanType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoCollectionItemType
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.shared.datatypes.TitleBadge
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic

object PromoCollectionBuilder {

    /**
     * Where a given [promoWithSpan] has a given [index]
     *
     * The index is the position of the [PromoWithSpan] in the layout list.
     */
    private data class IndexedPromo(
        val index: Int,
        val promoWithSpan: PromoWithSpan
    )

    /**
     * Takes promos with spans, and full promo data, and creates a collection of
     * content that has an appropriate set of dividers and GridRows inserted in
     * the right places
     *
     * @receiver the full promo data for the collection of promos
     * @param layout the [PromoWithSpan]s for what type of promo each [FullPromoData] is
     * and what grid span that promo should occupy
     */
    fun List<FullPromoData>.layoutPromosAndDividersIntoRows(layout: List<PromoWithSpan>): List<Content> {
        // need to keep track of index separately because of dividers, for which we use index in [it] below. removing dividers
        // from layout means that promos can still use [it] to access their associated data from the receiver list
        var offsetIndex = 0
        /**
         * Rows come back in layout order, so dividers are counted in the order they appear. Each
         * divider seen so far shifts later promos back by one. For example, layout [Large,
         * Divider, Small, Small] reads receiver indices 0, 1, 2.
         */
        return groupIntoRows(layout).map { row ->
            row.mapNotNull {
                if (it.promoWithSpan.itemType != PromoCollectionItemType.Divider) {
                    // A layout entry with no matching receiver item, or with no promo type, yields
                    // null and is dropped from the row.
                    promoDataAt(this, it, it.index - offsetIndex)
                } else {
                    // The divider takes no receiver item, so every promo after it reads one index
                    // earlier than its layout position.
                    offsetIndex++
                    dividerFor(it)
                }
            }.collapseRow()
        }
    }

    /**
     * Groups a list of [PromoWithSpan] into rows:
     * - a full span type PromoWithSpan means a row of 1
     * - consecutive non-full items are split into rows sized by the span of each row's first item
     *
     * @param promos a list of [PromoWithSpan]
     * @return a list containing a list of [IndexedPromo] to define each position as an index
     */
    private fun groupIntoRows(promos: List<PromoWithSpan>): List<List<IndexedPromo>> {
        val rows = mutableListOf<List<IndexedPromo>>()
        val tempRow = mutableListOf<IndexedPromo>()

        promos.forEachIndexed { index, promoWithSpan ->
            if (promoWithSpan.spanType == GridSpanType.Full) {
                // Pending non-full items are flushed before a full item so output keeps layout
                // order, which the divider offset counting depends on. A full item is always a row
                // of one.
                flushRow(tempRow, rows)
                rows.add(listOf(IndexedPromo(index, promoWithSpan)))
            } else {
                tempRow.add(IndexedPromo(index, promoWithSpan))
            }
        }

        flushRow(tempRow, rows)
        return rows
    }

    /**
     * Flushes all leftover tempRow items into rows, each row taking as many items
     * as the span of its first item allows, until tempRow is empty
     */
    private fun flushRow(
        tempRow: MutableList<IndexedPromo>,
        rows: MutableList<List<IndexedPromo>>
    ) {
        //flush leftover tempRow items into rows
        while (tempRow.isNotEmpty()) {
            // Row size comes from the declaration order of GridSpanType: ordinal n allows n + 1
            // items, so reordering its constants changes row sizes. Only the first item's span
            // counts: four items whose first has ordinal 1 give two rows of two.
            val maxSize = tempRow.first().promoWithSpan.spanType.ordinal + 1
            rows.add(tempRow.take(maxSize).toList())
            repeat(minOf(maxSize, tempRow.size)) { tempRow.removeAt(0) }
        }
    }

    private fun dividerFor(indexedPromo: IndexedPromo): DividerData {
        return DividerData(
            startMargin = if (indexedPromo.promoWithSpan.spanType == GridSpanType.Full) {
                Spacing.Theme
            } else {
                Spacing.None
            },
            endMargin = Spacing.None
        )
    }

    // Create a GridRowData if needed
    private fun List<Content>.collapseRow(): Content {
        // A single item is returned unwrapped. Any other size becomes a GridRowData, including a
        // row left empty after every item was dropped.
        return if (size == 1) first() else GridRowData(
            this,
            Spacing.Theme,
            Spacing.None,
            Spacing.None,
            Spacing.Theme
        )
    }

    // Look up the IndexedPromo in the full promos data (if it exists) and convert it
    private fun promoDataAt(
        promos: List<FullPromoData>,
        it: IndexedPromo,
        offsetIndex: Int
    ): PromoData? {
        // An out-of-range index gives null rather than throwing, so a layout longer than the data
        // drops its trailing promos.
        val promoData = promos.getOrNull(offsetIndex)
        return promoData?.let { promo ->
            val promoType = createPromoType(
                it,
                promo.image,
                promo.description,
                promo.topic,
                promo.titleBadge
            )

            promoType?.let { promoType ->
                createPromoData(
                    promo,
                    promoType,
                    it.promoWithSpan.spanType
                )
            }
        }
    }

    // Build the PromoData from the FullPromoData
    private fun createPromoData(
        promo: FullPromoData,
        promoType: PromoType,
        spanType: GridSpanType
    ): PromoData = PromoData(
        title = promo.title,
        promoType = promoType,
        link = promo.link,
        timestamp = promo.timestamp,
        mediaType = promo.mediaType,
        horizontalOuterSpacing = if (spanType == GridSpanType.Full) Spacing.Theme else Spacing.None,
        verticalOuterSpacing = Spacing.None
    )

    // Build the PromoType from the FullPromoData
    private fun createPromoType(
        indexedPromo: IndexedPromo,
        image: PromoImage?,
        description: String?,
        topic: Topic?,
        titleBadge: TitleBadge?
    ): PromoType? {

        // Only Large keeps the description, and List carries no image. Divider entries are routed
        // to dividerFor before reaching here, but the branch keeps the when exhaustive; its null
        // drops the item.
        return when (indexedPromo.promoWithSpan.itemType) {
            PromoCollectionItemType.LargePromo -> PromoType.Large(image, description, topic, titleBadge)
            PromoCollectionItemType.MediumPromo -> PromoType.Medium(image, topic, titleBadge)
            PromoCollectionItemType.SmallPromo -> PromoType.Small(image, topic, titleBadge)
            PromoCollectionItemType.ListPromo -> PromoType.List(topic, titleBadge)
            PromoCollectionItemType.Divider -> {
                null
            }
        }
    }

    /**
     * Converts a list of FullPromoData to an appropriate Carousel Data object. IMPORTANT:
     * make sure that all of the media types of the promo images have the same ratio as the aspectRatio value param
     *
     * @receiver the flattened promos to be put into the carousel
     * @param aspectRatio the desired aspectRatio of the media type of each squished promo image
     * @param visibleChildren the number of carousel children per screen
     */
    fun List<FullPromoData>.layoutPromosIntoCarousel(
        aspectRatio: Float,
        visibleChildren: Float
    ): CarouselData {
        // Children are sized with the same aspectRatio the images are forced to, with the width
        // set by visibleChildren.
        return CarouselData(
            map {
                // Only the aspect ratio of the image source is replaced; a null image stays null.
                val squishedImage = it.image?.copy(
                    source = it.image.source.copy(
                        aspectRatio = aspectRatio
                    )
                )
                // Every item becomes an image promo whatever its collection type, and the
                // timestamp is always dropped.
                PromoData(
                    title = it.title,
                    promoType = PromoType.Image(squishedImage, Behaviour.WrapContent),
                    link = it.link,
                    timestamp = null,
                    mediaType = it.mediaType,
                    horizontalOuterSpacing = Spacing.None,
                    verticalOuterSpacing = Spacing.None
                )
            },
            null,
            carouselType = CarouselType.WrapContentHeight(
                childWidth = ChildWidth.SetByVisibleChildren.WithAspectRatio(
                    visibleChildren = visibleChildren,
                    aspectRatio = aspectRatio,
                )
            ),
            Spacing.None,
            Spacing.Theme,
            Spacing.None,
            Spacing.None,
            Spacing.Theme
        )
    }
}
