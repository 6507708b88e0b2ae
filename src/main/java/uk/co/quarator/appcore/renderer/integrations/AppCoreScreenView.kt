/*
 * Hosts the app-core Compose screen inside an ordinary Android view. Until initialise supplies
 * both the state holder and the renderer, Content draws nothing.
 */
package uk.co.quarator.appcore.renderer.integrations

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import uk.co.quarator.appcore.renderer.integrations.ui.AppCoreScreen
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.AppCoreRendererFactory

class AppCoreScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    private var holder: AppCoreScreenUIStateHolder? = null
    private var renderer: AppCoreRenderer? = null

    @Composable
    override fun Content() {
        // Both fields must be set before anything is drawn; if either is null the composition
        // stays empty.
        holder?.let { holder ->
            renderer?.let { renderer ->
                renderer.theme.Apply {
                    AppCoreScreen(holder, renderer)
                }
            }
        }
    }

    fun initialise(appCoreScreenUIStateHolder: AppCoreScreenUIStateHolder, rendererFactory: AppCoreRendererFactory) {
        // The renderer sends each event it raises straight to the holder's onEvent, so user
        // actions reach the holder that owns the screen state.
        this.renderer = rendererFactory.renderer { event -> appCoreScreenUIStateHolder.onEvent(event) }
        this.holder = appCoreScreenUIStateHolder
    }
}
