/*
 * Draws VerticalRowListCollectionCell with CellSpacing set to None at top and bottom, filling it
 * with VerticalRowListCollectionCellLambda1's preview through its shared instance.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal class VerticalRowListCollectionCellLambda2 private constructor() {
    @Composable
    fun render() {
// Neither side uses Theme spacing here; Lambda4, Lambda6 and Lambda8 cover the other three top and
// bottom pairings.
VerticalRowListCollectionCell(
    CellSpacing(
        verticalSpacingTop = Spacing.None,
        verticalSpacingBottom = Spacing.None
    ),
    content = { VerticalRowListCollectionCellLambda1.instance.render() }
)
    }

    companion object {
        val instance = VerticalRowListCollectionCellLambda2()
    }
}
