package uk.co.quarator.appcore.renderer.component.copyright

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.internal.appcoretheme.AppCoreTheme
import uk.co.quarator.appcore.renderer.internal.appcoretheme.SelectAppCoreTheme

@Composable
internal fun Copyright(
    @StringRes copyrightTextTemplate: Int,
    year: Int,
) {
    // stringResource passes year as the format argument, so the template needs an integer
    // placeholder. For example, "© %d" with 2024 gives "© 2024". With no width modifier, the
    // background spans only the text's width.
    Text(
        text = stringResource(copyrightTextTemplate, year),
        modifier = Modifier
            .background(AppCoreTheme.colors.surface),
        color = AppCoreTheme.colors.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = AppCoreTheme.typography.bodyMedium,
    )
}

@Composable
@Preview
fun CopyrightPreview() {
    SelectAppCoreTheme {
        Copyright(R.string.copyright, year = 2024)
    }
}

/**
 * The uiMode flags render this preview with the night configuration.
 */
@Composable
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
fun Dark_CopyrightPreview() {
    SelectAppCoreTheme {
        Copyright(R.string.copyright, year = 2024)
    }
}
