/*
 * Carries page spacing and a minimum expanded screen width as a PageTheme, and Apply passes both
 * to AppCorePageTheme around the given content.
 */
package uk.co.quarator.appcore.renderer.internal.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.AppCorePageSpacing
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme

internal class PageThemeImpl(
    override val appCorePageSpacing: AppCorePageSpacing,
    override val minimumExpandedScreenWidth: Int,
) : PageTheme {

    /**
     * The width is passed positionally, so it must remain AppCorePageTheme's second parameter.
     */
    @Composable
    fun Apply(content: @Composable () -> Unit) =
        AppCorePageTheme(
            appCorePageSpacing = appCorePageSpacing,
            minimumExpandedScreenWidth,
            content = content,
        )
}
