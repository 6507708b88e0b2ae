/*
 * Queries the package manager for activities that handle a browsable https VIEW intent. It returns
 * those whose package also exposes a Custom Tabs service, and separately the user's default
 * browser. Both properties are recomputed on every read, so each access issues fresh
 * package-manager queries. One browse intent is built at construction and reused by every query.
 */
package uk.co.quarator.authtoolkit.capability

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import uk.co.quarator.authtoolkit.domain.CustomTabPackage

class CustomTabPackageProvider(context: Context) :
    uk.co.quarator.authtoolkit.capability.interfaces.CustomTabPackageProvider {
    private val packageManager: PackageManager = context.packageManager
    /**
     * This fixed intent is used both to list browsers and to ask the system for its default
     * handler.
     */
    private val browseIntent: Intent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.parse("https://www.broadcaster.example"))

    override val defaultBrowserPackage: CustomTabPackage?
        get() = findDefaultBrowserPackage()

    override val packages: List<CustomTabPackage>
        get() = getCustomTabCapableActivities().map { it.toCustomTabPackage() }

    private fun getCustomTabCapableActivities(): List<ResolveInfo> {
        val viewActionCapableActivities = queryBrowsableActivities()
        return filterCustomTabServices(viewActionCapableActivities, packageManager)
    }

    /**
     * Keeps each browsing activity whose package resolves a service for the Custom Tabs action. A
     * null input gives an empty list. A package with several matching activities is added once per
     * activity.
     */
    private fun filterCustomTabServices(
        viewActionCapableActivities: List<ResolveInfo>?,
        pm: PackageManager
    ): List<ResolveInfo> {
        val customTabActivities: MutableList<ResolveInfo> = ArrayList()
        viewActionCapableActivities?.forEach {
            val serviceIntent =
                Intent().apply {
                    action = "android.support.customtabs.action.CustomTabsService"
                    `package` = it.activityInfo.packageName
                }
            val resolveInfo = pm.resolveService(serviceIntent, 0)
            if (null != resolveInfo) {
                customTabActivities.add(it)
            }
        }
        return customTabActivities
    }

    private fun findDefaultBrowserPackage(): CustomTabPackage? {
        val resolves = packageManager.queryIntentActivities(
            browseIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        val defaultResolve = packageManager.resolveActivity(
            browseIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )

        // Stays null when nothing handles the intent or when no queried activity's package matches
        // the resolved package.
        var defaultBrowserPackage: CustomTabPackage? = null
        // Handle case where we have no default Browser set
        if (resolves.size > 0) {
            // Only the activity the system resolves as the user's default is returned.
            for (activity in resolves) {
                if (activity.activityInfo.packageName == defaultResolve?.activityInfo?.packageName) {
                    defaultBrowserPackage = activity.toCustomTabPackage()
                }
            }
        }

        return defaultBrowserPackage
    }

    /**
     * MATCH_ALL returns handlers beyond the default category, so this list can be wider than the
     * one used to find the default browser.
     */
    private fun queryBrowsableActivities(): List<ResolveInfo> =
        packageManager.queryIntentActivities(browseIntent, PackageManager.MATCH_ALL)
}
