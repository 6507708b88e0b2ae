/*
 * Draws VerticalRowListCollectionCell with Theme spacing above and below, filling it with
 * VerticalRowListCollectionCellLambda7's preview through its shared instance.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal class VerticalRowListCollectionCellLambda8 private constructor() {
    @Composable
    fun render() {
// Both sides take Theme spacing, the one pairing among Lambda2, Lambda4, Lambda6 and Lambda8 that
// uses None on neither side.
VerticalRowListCollectionCell(
    CellSpacing(
        verticalSpacingTop = Spacing.Theme,
        verticalSpacingBottom = Spacing.Theme
    ),
    content = { VerticalRowListCollectionCellLambda7.instance.render() }
)
    }

    companion object {
        val instance = VerticalRowListCollectionCellLambda8()
    }
}
