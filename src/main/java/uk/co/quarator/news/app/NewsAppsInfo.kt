/*
 * Supplies fixed, hard-coded app details for this edition. Every boolean flag is false, so the app
 * is never reported as debug, internal, UK, right-to-left or persistent-bottom-nav.
 */
package uk.co.quarator.news.app

import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo

class NewsAppsInfo : AppInfo {
    override val appId = "uk.co.quarator.hindi"
    override val versionName = "8.9.0.23052"
    override val versionCode = 10063052
    override val isDebug = false
    override val isInternal = false
    override val isUKApp = false
    override val telemetryAppEdition = "hindi"
    override val isUKOMEnabled = false
    override val isRightToLeft = false
    override val isPersistentBottomNavEnabled = false
}
