/*
 * Adds a share item to an options menu and handles only taps on that item, reading the article to
 * share when the tap happens.
 */
package uk.co.quarator.rubik.baseui.plugin.menu.share

import android.app.Activity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import dagger.Reusable
import javax.inject.Inject
import uk.co.quarator.rubik.baseui.R
import uk.co.quarator.rubik.plugin.MenuPlugin
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * Share in an article's menu: a tap sends the article that [article] names (its headline and
 * address) to the send chooser and tells the launcher that its share screen was viewed. While
 * [article] names none, the tap does nothing.
 */
@Reusable
class ShareMenuPlugin @Inject constructor(
    private val launcher: ScreenLauncherContract.Launcher
) : MenuPlugin {
    /**
     * Read on each tap rather than stored, so the owner can set it once and have it return
     * whatever article is current.
     */
    var article: () -> Screen.ArticleShare? = { null }

    override fun onCreateOptionsMenu(activity: Activity?, inflater: MenuInflater?, menu: Menu?) {
        inflater?.inflate(R.menu.menu_share, menu)
    }

    override fun onOptionsItemSelected(activity: Activity?, item: MenuItem?): Boolean {
        // Returns false for other items or a missing activity, so the menu can go on to other
        // handlers.
        if (activity == null || item?.itemId != R.id.action_share) return false
        // One call to article() supplies both the chooser and the screen-view report. The chooser
        // is started first.
        article()?.let {
            activity.startActivity(ShareIntentCreator.articleShareIntent(activity, it.headline, it.shareUrl))
            launcher.screenViewed(activity, it)
        }
        // Returns true even when there was no article, so a share tap always counts as handled.
        return true
    }
}
