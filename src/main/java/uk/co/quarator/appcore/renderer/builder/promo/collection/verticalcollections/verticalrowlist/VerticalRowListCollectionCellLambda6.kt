/*
 * Draws VerticalRowListCollectionCell with None above and Theme spacing below, filling it with
 * VerticalRowListCollectionCellLambda5's preview through its shared instance.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal class VerticalRowListCollectionCellLambda6 private constructor() {
    @Composable
    fun render() {
// Only the bottom side takes Theme spacing, the mirror of Lambda4's top-only case.
VerticalRowListCollectionCell(
    CellSpacing(
        verticalSpacingTop = Spacing.None,
        verticalSpacingBottom = Spacing.Theme
    ),
    content = { VerticalRowListCollectionCellLambda5.instance.render() }
)
    }

    companion object {
        val instance = VerticalRowListCollectionCellLambda6()
    }
}
