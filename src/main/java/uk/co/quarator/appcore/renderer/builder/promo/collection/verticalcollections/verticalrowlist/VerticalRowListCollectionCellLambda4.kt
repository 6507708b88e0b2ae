/*
 * Draws VerticalRowListCollectionCell with Theme spacing above and None below, filling it with
 * VerticalRowListCollectionCellLambda3's preview through its shared instance.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal class VerticalRowListCollectionCellLambda4 private constructor() {
    @Composable
    fun render() {
// Only the top side takes Theme spacing, the mirror of Lambda6, which puts Theme spacing below
// instead.
VerticalRowListCollectionCell(
    CellSpacing(
        verticalSpacingTop = Spacing.Theme,
        verticalSpacingBottom = Spacing.None
    ),
    content = { VerticalRowListCollectionCellLambda3.instance.render() }
)
    }

    companion object {
        val instance = VerticalRowListCollectionCellLambda4()
    }
}
