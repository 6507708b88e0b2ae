/*
 * Checks the tablet layout for fourteen items: eight grid promos and four text-only horizontal
 * promos, with the item at index one taking a quarter span.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

import org.junit.Assert.assertEquals
import org.junit.Test

class HierarchicalCollectionTabletLayoutsGeneratorTest {

    @Test
    fun `fourteen items fill three rows of four after the large promo`() {
        val layout = HierarchicalCollectionTabletLayoutsGenerator().generateLayout(14)

        assertEquals(8, layout.count { it.itemType == HierarchicalCollectionItemType.GridPromo })
        assertEquals(4, layout.count { it.itemType == HierarchicalCollectionItemType.HorizontalTextOnlyPromo })
        assertEquals(GridSpanType.Quarter, layout[1].spanType)
    }
}
