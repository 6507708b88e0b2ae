package uk.co.quarator.appcore.renderer.shared

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.appcoretheme.PublishedAppCoreTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.interaction.EventHandler
import uk.co.quarator.appcore.renderer.shared.theme.PublishedAppTheme

/**
 * The ComposableForData function is the main entry point for rendering AppCore content.
 * It is a Composable function, which means it must be called within a Composable context.
 */
public interface AppCoreRenderer {

    /**
     * Declared here so callers can reach the renderer's interaction handler; each implementation
     * supplies the actual instance.
     */
    public val eventReceiver: EventHandler

    /**
     * Two separate themes are exposed: this one is a PublishedAppTheme, and appCoreTheme below is
     * a PublishedAppCoreTheme.
     */
    public val theme: PublishedAppTheme

    public val appCoreTheme: PublishedAppCoreTheme

    /**
     * Renders the given content.
     *
     * @param content The content to render.
     */
    @Composable
    public fun ComposableForData(
        content: Content
    )

}
