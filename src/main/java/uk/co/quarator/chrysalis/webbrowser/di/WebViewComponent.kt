/*
 * Object graph for a WebViewFragment, built over the core component with a bottom-nav context
 * supplied when it is created.
 */
package uk.co.quarator.chrysalis.webbrowser.di

import dagger.BindsInstance
import dagger.Component
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewFragment

@Component(dependencies = [CoreComponent::class])
interface WebViewComponent {
    fun inject(fragment: WebViewFragment)

    @Component.Factory
    interface Factory {
        // The context is bound as an instance, so anything in this graph that asks for
        // BottomNavContext gets exactly this value.
        fun create(coreComponent: CoreComponent, @BindsInstance bottomNavContext: BottomNavContext): WebViewComponent
    }
}
