/*
 * A fixed AppInfo for tests: only isUKApp and versionCode can be set, with defaults false and 10,
 * and every other field is a constant.
 */
package uk.co.quarator.chrysalis.core

import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo

class TestAppInfo(override val isUKApp: Boolean = false, override val versionCode: Int = 10) : AppInfo {
    override val appId = "uk.co.quarator.hindi"
    override val telemetryAppEdition = "test"
    override val versionName = "1.0"
    override val isDebug = true
    override val isInternal = false
    override val isPersistentBottomNavEnabled = false
    override val isUKOMEnabled = false
    override val isRightToLeft = false
}
