/*
 * Turns a GridRowData into a GridRowCell call. Its four spacing fields are packed into one
 * CellSpacing, and the items, renderer and custom theme are passed through unchanged. Two previews
 * render the same small sample content under the app-core theme. The first uses theme spacing at
 * the outer edges. The second uses no outer spacing and forces dark mode.
 */
package uk.co.quarator.appcore.renderer.component.gridrow

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.gridrow.datatypes.GridRowData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme

/**
 * Renderable composable for a grid row.
 *
 * @param data [GridRowData] which represents the list of [Content] to be displayed in the grid row.
 * @param renderer [AppCoreRenderer] which defines how to render the content provided.
 */
@Composable
fun GridRowComposable(
    data: GridRowData,
    renderer: AppCoreRenderer,
) {
    // Only four spacing fields are read from data: horizontal outer, vertical outer, horizontal
    // inner and horizontal item. GridRowCell later splits these into outer padding and the values
    // handed to GridRow.
    GridRowCell(
        items = data.items,
        renderer = renderer,
        cellSpacing =
            CellSpacing(
                horizontalOuterSpacing = data.horizontalOuterSpacing,
                verticalOuterSpacing = data.verticalOuterSpacing,
                horizontalInnerSpacing = data.horizontalInnerSpacing,
                horizontalItemSpacing = data.horizontalItemSpacing,
            ),
        customTheme = data.customTheme,
    )
}

/**
 * Theme spacing is used at the horizontal edges and between items. Vertical outer and inner
 * spacing are None.
 */
@Preview(showBackground = true)
@Composable
fun GridRowComposablePreview() {
    // The preview is wrapped in SelectAppCoreTheme so the composable renders under the app-core
    // theme.
    SelectAppCoreTheme {
        // customTheme is not given here, so GridRowData's default for it applies.
        val gridRowData =
            GridRowData(
                items = PreviewMultiTypeRenderer.previewContentSmall,
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.None,
                horizontalInnerSpacing = Spacing.None,
                horizontalItemSpacing = Spacing.Theme,
            )

        // The renderer comes from the preview helper and is built with a GridRowPlugin and
        // ExpandFully behaviour.
        GridRowComposable(
            data = gridRowData,
            renderer = PreviewMultiTypeRenderer.getRenderer(GridRowPlugin(), Behaviour.ExpandFully),
        )
    }
}

/**
 * This preview uses the same sample items, but horizontal outer spacing is None and
 * CustomTheme.ForceDarkMode is set.
 */
@Preview(showBackground = true)
@Composable
fun CustomTheme_GridRowComposablePreview() {
    SelectAppCoreTheme {
        // ForceDarkMode reaches GridRowCell as customTheme, where it wraps the padded row.
        val gridRowData =
            GridRowData(
                items = PreviewMultiTypeRenderer.previewContentSmall,
                horizontalOuterSpacing = Spacing.None,
                verticalOuterSpacing = Spacing.None,
                horizontalInnerSpacing = Spacing.None,
                horizontalItemSpacing = Spacing.Theme,
                customTheme = CustomTheme.ForceDarkMode,
            )

        GridRowComposable(
            data = gridRowData,
            renderer = PreviewMultiTypeRenderer.getRenderer(GridRowPlugin(), Behaviour.ExpandFully),
        )
    }
}
