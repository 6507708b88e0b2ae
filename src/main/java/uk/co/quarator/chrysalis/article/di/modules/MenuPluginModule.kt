/*
 * Tells Dagger how to build the article screen's menu plugins and screen launcher. The share
 * plugin joins a class-keyed MenuPlugin map, and each request for a launcher gets a new
 * ScreenLauncher.
 */
package uk.co.quarator.chrysalis.article.di.modules

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin
import uk.co.quarator.rubik.plugin.MenuPlugin
import uk.co.quarator.rubik.plugin.di.MenuPluginKey
import uk.co.quarator.rubik.uiaction.ScreenLauncher
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * The menu plugins of the article toolbar (ArticleMenuPlugins), keyed by class, and the launcher
 * they tell of the screens they open.
 */
@Module
abstract class MenuPluginModule {
    /**
     * Adds the injected ShareMenuPlugin to the MenuPlugin map under the key
     * ShareMenuPlugin::class, so code that injects the map can look it up by that class.
     */
    @Binds
    @IntoMap
    @MenuPluginKey(ShareMenuPlugin::class)
    abstract fun bindShareMenuPlugin(shareMenuPlugin: ShareMenuPlugin): MenuPlugin

    companion object {
        @Provides
        fun provideScreenLauncher(): ScreenLauncherContract.Launcher = ScreenLauncher()
    }
}
