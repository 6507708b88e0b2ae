/*
 * Checks how PromoCollectionBuilder turns lists of promos into rows for each curated layout, and
 * into a carousel. Each test builds numbered promos, asks a curation for its layout for that
 * count, and lays the promos out with it. It then checks the kinds, order, spacing and promo types
 * of the rows that come back. Simple layouts interleave dividers, expanded grids pack promos into
 * GridRowData rows, hierarchical layouts limit how many promos they show, and a count a curation
 * does not cover gives no rows.
 */
package uk.co.quarator.appcore.renderer.builder

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.PromoCollectionBuilder.layoutPromosAndDividersIntoRows
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.PromoCollectionBuilder.layoutPromosIntoCarousel
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.DefaultHierarchicalCollectionCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.DefaultSimpleCollectionCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.ExpandedHierarchicalCollectionCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts.ExpandedSimpleGridCuration
import uk.co.quarator.appcore.renderer.builder.promo.collection.datatypes.FullPromoData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselType
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.ChildWidth
import uk.co.quarator.appcore.renderer.component.divider.datatypes.DividerData
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoImage
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class PromoCollectionBuilderTest {
    /**
     * Each promo's number, counted from 1, appears in its title, link path and image URL, so tests
     * can tell which promo landed where.
     */
    private fun promos(count: Int) = List(count) { i ->
        FullPromoData(
            title = "Story ${i + 1}",
            link = Link(listOf(Payload("article", "/news/${i + 1}"))),
            timestamp = null,
            mediaType = null,
            image = PromoImage(PromoImage.Source("https://img/{width}/${i + 1}.jpg", 1.0f, listOf(240, 480))),
            description = null,
            topic = null,
            titleBadge = null,
        )
    }

    @Test
    fun simpleCollectionWithoutHeaderPutsADividerBeforeEverySmallPromo() {
        val promos = promos(3)
        // Without a collection header a divider comes before each promo: 3 promos give 6 rows,
        // with the dividers at the even indices.
        val rows = promos.layoutPromosAndDividersIntoRows(DefaultSimpleCollectionCuration(hasCollectionHeader = false).generateLayout(3))

        assertEquals(6, rows.size)
        rows.filterIndexed { i, _ -> i % 2 == 0 }.forEach { assertEquals(DividerData(Spacing.Theme, Spacing.None), it) }
        val shown = rows.filterIsInstance<PromoData>()
        assertEquals(listOf("Story 1", "Story 2", "Story 3"), shown.map { it.title })
        assertEquals(promos.map { it.link }, shown.map { it.link })
        assertTrue(shown.all { it.promoType is PromoType.Small && it.horizontalOuterSpacing == Spacing.Theme })
    }

    @Test
    fun collectionWithHeaderStartsWithItsFirstPromo() {
        val rows = promos(2).layoutPromosAndDividersIntoRows(DefaultSimpleCollectionCuration(hasCollectionHeader = true).generateLayout(2))

        // With a header there is no leading divider, so two promos give promo, divider, promo.
        assertEquals(listOf(PromoData::class, DividerData::class, PromoData::class), rows.map { it::class })
    }

    @Test
    fun quarterSpanGridGroupsPromosFourToARow() {
        // Six promos make one full row of four and a second row of two.
        val rows = promos(6).layoutPromosAndDividersIntoRows(ExpandedSimpleGridCuration().generateLayout(6))

        assertEquals(2, rows.size)
        val (first, second) = rows.map { it as GridRowData }
        assertEquals(listOf("Story 1", "Story 2", "Story 3", "Story 4"), first.items.map { (it as PromoData).title })
        assertEquals(listOf("Story 5", "Story 6"), second.items.map { (it as PromoData).title })
        assertTrue(first.items.all { (it as PromoData).promoType is PromoType.Medium && it.horizontalOuterSpacing == Spacing.None })
    }

    @Test
    fun hierarchicalCollectionOfTwoHasOnlyTwoPromoSlots() {
        // A hierarchical layout for two promos gives just two promo slots with a divider between
        // them.
        val rows = promos(2).layoutPromosAndDividersIntoRows(DefaultHierarchicalCollectionCuration().generateLayout(2))

        assertEquals(listOf(PromoData::class, DividerData::class, PromoData::class), rows.map { it::class })
    }

    @Test
    fun expandedHierarchicalCollectionFillsThreeRowsOfFour() {
        // Fourteen promos fill the layout's thirteen slots, and the fourteenth is left out.
        val rows = promos(14).layoutPromosAndDividersIntoRows(ExpandedHierarchicalCollectionCuration().generateLayout(14))
        val shown = rows.flatMap { if (it is GridRowData) it.items else listOf(it) }.filterIsInstance<PromoData>()

        assertEquals((1..13).map { "Story $it" }, shown.map { it.title })
    }

    @Test
    fun itemCountOutsideTheCurationsRangeGivesNoRows() {
        // The default simple curation does not lay out six promos, so the result is an empty list
        // rather than an error.
        assertEquals(emptyList<Any>(), promos(6).layoutPromosAndDividersIntoRows(DefaultSimpleCollectionCuration(false).generateLayout(6)))
    }

    @Test
    fun carouselSquishesEveryImageToTheGivenAspectRatio() {
        // visibleChildren 2.5 sets the card width, and the 1.5 ratio replaces every image's own
        // ratio (1.0 here).
        val carousel = promos(3).layoutPromosIntoCarousel(aspectRatio = 1.5f, visibleChildren = 2.5f)

        assertEquals(CarouselType.WrapContentHeight(ChildWidth.SetByVisibleChildren.WithAspectRatio(2.5f, 1.5f)), carousel.carouselType)
        val images = carousel.items.map { ((it as PromoData).promoType as PromoType.Image).image!! }
        assertEquals(listOf(1.5f, 1.5f, 1.5f), images.map { it.source.aspectRatio })
        // The image URL keeps its {width} template and item order is kept: the second card shows
        // promo 2.
        assertEquals("https://img/{width}/2.jpg", images[1].source.url)
    }
}
