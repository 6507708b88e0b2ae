/*
 * Two composables for vertical collections. The list stacks rows in order on the surface colour,
 * each drawn through the renderer's ComposableForData, with responsive3 between neighbours; an
 * empty list draws only the background column. The cell wraps a collection in CellSpacing's outer
 * padding. It always asks for a non-first cell's top spacing, so the first collection on a page
 * gets that spacing too.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.verticalcollections.verticalrowlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.internal.theme.adaptive.SelectedResponsiveSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/** Draws a collection's rows (promos, grid rows, dividers) one under another, responsive3 apart. */
@Composable
fun VerticalRowListCollection(renderer: AppCoreRenderer, rows: List<Content>, responsiveSpacing: SelectedResponsiveSpacing) = Column(
    Modifier.background(AppCoreTheme.colors.surface),
    verticalArrangement = Arrangement.spacedBy(responsiveSpacing.responsive3),
) {
    rows.forEach { renderer.ComposableForData(it) }
}

/** Pads a collection with its top and bottom outer spacing. */
@Composable
fun VerticalRowListCollectionCell(spacing: CellSpacing, content: @Composable () -> Unit) =
    Box(Modifier.padding(top = spacing.topOuterSpacing(isFirst = false), bottom = spacing.bottomOuterSpacing())) { content() }
