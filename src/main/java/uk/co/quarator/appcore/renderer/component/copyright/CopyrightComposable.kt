package uk.co.quarator.appcore.renderer.component.copyright

import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.copyright.datatypes.CopyrightData
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

@Composable
internal fun CopyrightComposable(
    data: CopyrightData,
) {
    // Only the vertical outer spacing is forwarded, so any other CellSpacing settings keep their
    // defaults.
    CopyrightCell(
        cellSpacing = CellSpacing(
            verticalOuterSpacing = data.verticalOuterSpacing,
        ),
    ) {
        // fillMaxWidth with the background makes the band span the row even when the text is
        // narrower. Because padding comes after background in the chain, the horizontal inset
        // stays inside the coloured area.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppCoreTheme.colors.surface)
                .padding(horizontal = AppCoreTheme.spacing.static15),
            contentAlignment = Alignment.Center
        ) {
            // The year is read from data, not computed here.
            Copyright(data.copyrightTextTemplate, year = data.year)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun CopyrightComposablePreview() {
    SelectAppCoreTheme {
        CopyrightComposable(
            data = CopyrightData(
                lastUpdatedMsec = 1718000000000L,
                verticalOuterSpacing = Spacing.Theme,
                copyrightTextTemplate = R.string.copyright,
            ),
        )
    }
}

/**
 * The longer template shows wrapping inside the horizontal padding.
 */
@Composable
@Preview(showBackground = true)
fun LongText_CopyrightComposablePreview() {
    SelectAppCoreTheme {
        CopyrightComposable(
            data = CopyrightData(
                lastUpdatedMsec = 1718000000000L,
                verticalOuterSpacing = Spacing.Theme,
                copyrightTextTemplate = R.string.service_copyright,
            ),
        )
    }
}
