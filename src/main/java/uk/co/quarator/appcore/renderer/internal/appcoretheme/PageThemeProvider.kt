/*
 * Holds page spacing and a minimum expanded screen width, and on Apply passes both to
 * AppCorePageTheme wrapped around the given content.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PublishedPageTheme

public class PageThemeProvider(
    override val appCorePageSpacing: AppCorePageSpacing,
    override val minimumExpandedScreenWidth: Int,
) : PublishedPageTheme {
    @Composable
    public fun Apply(content: @Composable () -> Unit) {
        AppCorePageTheme(appCorePageSpacing, minimumExpandedScreenWidth, content = content)
    }
}
