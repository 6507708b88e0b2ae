package uk.co.quarator.appcore.renderer.internal.previews

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows a cell preview in light and dark mode.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class CellPreviews
