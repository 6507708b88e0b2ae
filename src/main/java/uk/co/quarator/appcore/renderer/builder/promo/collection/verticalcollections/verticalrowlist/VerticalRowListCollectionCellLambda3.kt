/*
 * Holds one shared instance whose render call draws VerticalListCollectionPreview, used as the
 * content of VerticalRowListCollectionCellLambda4's cell.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist

import androidx.compose.runtime.Composable

internal class VerticalRowListCollectionCellLambda3 private constructor() {
    @Composable
    fun render() {
VerticalListCollectionPreview()
    }

    companion object {
        val instance = VerticalRowListCollectionCellLambda3()
    }
}
