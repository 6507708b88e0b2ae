/*
 * Adds WebBrowserFragment to the Fragment map multibinding under its FragmentKey, so the graph can
 * supply it through that map.
 */
package uk.co.quarator.chrysalis.webbrowser.di.modules

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import uk.co.quarator.chrysalis.core.fragment.FragmentKey
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment

@Module
abstract class FragmentModule {
    @Binds
    @IntoMap
    @FragmentKey(WebBrowserFragment::class)
    abstract fun bindWebBrowserFragment(webBrowserFragment: WebBrowserFragment): Fragment
}
