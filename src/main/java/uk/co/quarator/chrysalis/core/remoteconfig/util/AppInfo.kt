/*
 * Declares read-only application facts (identity, telemetry edition, version, and build, region
 * and layout flags) for other code to query.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.util

interface AppInfo {
    val appId: String
    val telemetryAppEdition: String
    val versionCode: Int
    val versionName: String
    val isDebug: Boolean
    val isInternal: Boolean
    val isUKApp: Boolean
    val isPersistentBottomNavEnabled: Boolean
    val isUKOMEnabled: Boolean
    val isRightToLeft: Boolean
}
