/*
 * Sends options-menu callbacks to each injected menu plugin. inflateMenus lets every plugin add
 * items and always returns true; onItemSelected stops at the first plugin that handles the item,
 * in map order.
 */
package uk.co.quarator.rubik.baseui.plugin.menu

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.rubik.plugin.MenuPlugin

@Reusable
class ArticleMenuPlugins @Inject constructor(
    val plugins: Map<Class<out MenuPlugin>, @JvmSuppressWildcards Provider<MenuPlugin>>
) {
    /**
     * Looks up by exact class key and asks the provider on every call.
     */
    inline fun <reified T: MenuPlugin> get(): T? = plugins[T::class.java]?.get() as T?

    fun inflateMenus(activity: Activity?, menu: Menu?): Boolean {
        plugins.forEach { (_, v) ->
            v.get().onCreateOptionsMenu(activity, activity?.menuInflater, menu)
        }

        return true
    }

    fun onItemSelected(activity: Activity?, menuItem: MenuItem?): Boolean {
        plugins.forEach { (_, v) ->
            if (v.get().onOptionsItemSelected(activity, menuItem)) {
                // forEach is inline, so this returns from onItemSelected and skips the remaining
                // plugins.
                return true
            }
        }
        return false
    }
}
