/*
 * Public theme contract pairing page spacing with a service; Apply wraps composable content so it
 * is drawn under that theme.
 */
package uk.co.quarator.appcore.renderer.shared.appcoretheme

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.page.PageTheme
import uk.co.quarator.appcore.renderer.theme.api.model.Service

/**
 * The AppCore theme a renderer draws under: a page theme (spacing) and a service (colours, type).
 */
public interface PublishedAppCoreTheme {
    public val pageTheme: PageTheme
    public val service: Service

    @Composable
    public fun Apply(content: @Composable () -> Unit)
}
