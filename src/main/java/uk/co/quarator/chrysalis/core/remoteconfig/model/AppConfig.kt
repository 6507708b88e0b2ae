/*
 * Holds one immutable snapshot of the app's remote configuration as plain values, with three
 * groups of related settings nested in their own property types from the domain package. It has no
 * logic of its own. No field is nullable or has a default, so every value must be resolved before
 * an instance can be built.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.model

import uk.co.quarator.chrysalis.core.remoteconfig.domain.DailyBriefingProps
import uk.co.quarator.chrysalis.core.remoteconfig.domain.SignInConfigProps
import uk.co.quarator.chrysalis.core.remoteconfig.domain.TelemetryProps

/**
 * As a data class it compares by value, so two snapshots with identical fields are equal and a
 * changed setting shows up in a plain equality check; copy makes variants with chosen fields
 * replaced.
 */
data class AppConfig(
    val contactUsUri: String,
    val termsUrl: String,
    val privacyUrl: String,
    val licencesId: String,
    val storeUrl: String,
    val segmentationApiKey: String,
    val segmentationApiUrl: String,
    val dailyBriefing: DailyBriefingProps,
    val signInConfig: SignInConfigProps,
    val optimizelyEnabled: Boolean,
    val optimizelyExperimentName: String,
    val updateVersionCode: Long,
    val ablHomeFeedUrl: String,
    val ablResolverUrl: String,
    val ablMediaUrl: String,
    val ablTopicsOverviewUrl: String,
    val refreshTime: Long,
    val forceAppUpdateVersions: String,
    val forceAmazonAppUpdateVersions: String,
    val myNewsUrl: String,
    val myNewsTopicsUrl: String,
    val myNewsUasUrl: String,
    val myNewsUasApiKey: String,
    val myNewsTopicsSearchUrl: String,
    val myNewsTopicsSearchApiKey: String,
    val myNewsUasActivityEnabled: Boolean,
    val ratingPromptEnabled: Boolean,
    val ratingPromptMinimumSessionPageViews: Long,
    val ratingPromptMinimumAppStarts: Long,
    val ratingPromptMinimumDaysSinceFirstUse: Long,
    val ratingPromptMinimumDaysSinceLastReminder: Long,
    val ratingPromptDisplayProbability: Double,
    val appsflyerEnabled: Boolean,
    val appsflyerAppId: String,
    val telemetryProps: TelemetryProps,
    val searchColdStateTopicsUrl: String
)
