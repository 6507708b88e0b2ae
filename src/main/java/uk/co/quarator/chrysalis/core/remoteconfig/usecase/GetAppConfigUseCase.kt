/*
 * Builds an AppConfig from the remote config map. Each field is read under a fixed key with a
 * typed accessor (string, boolean, long or double) and passed positionally. Grouped settings are
 * delegated to the from factories of the daily briefing, sign-in and telemetry props, which
 * receive the same map.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import javax.inject.Inject
import uk.co.quarator.chrysalis.core.remoteconfig.domain.DailyBriefingProps
import uk.co.quarator.chrysalis.core.remoteconfig.domain.SignInConfigProps
import uk.co.quarator.chrysalis.core.remoteconfig.domain.TelemetryProps
import uk.co.quarator.chrysalis.core.remoteconfig.model.AppConfig

class GetAppConfigUseCase @Inject constructor(
    private val repository: RemoteConfigRepository
) : AppConfigUseCase {
    /**
     * A custom getter rather than a stored value, so every read of appConfig calls getRemoteConfig
     * again and builds a new object; RefreshUseCaseImpl, for instance, pays this on each
     * checkRefresh.
     */
    override val appConfig: AppConfig
        get() {
            // Fetched once per read, so every field in one AppConfig comes from the same map.
            val config = repository.getRemoteConfig()

            // Arguments are positional, so their order must match the AppConfig constructor
            // exactly; swapping two keys whose fields share a type still compiles but silently
            // puts each value in the other's field.
            return AppConfig(
                config.stringFor("contact_us_uri"),
                config.stringFor("terms_and_conditions_url"),
                config.stringFor("privacy_policy_url"),
                config.stringFor("licences_id"),
                config.stringFor("store_url"),
                config.stringFor("segmentation_api_key"),
                config.stringFor("segmentation_url"),
                DailyBriefingProps.from(config),
                SignInConfigProps.from(config),
                config.booleanFor("feature_flag_optimizely"),
                config.stringFor("optimizely_experiment_name"),
                config.longFor("app_latest_version"),
                config.stringFor("abl_discovery_url"),
                config.stringFor("abl_resolver_url"),
                config.stringFor("abl_media_url"),
                config.stringFor("abl_topics_overview_url"),
                config.longFor("auto_refresh_timing_mins"),
                config.stringFor("force_app_update_versions"),
                config.stringFor("force_amazon_app_update_versions"),
                config.stringFor("mynews_url"),
                config.stringFor("mynews_topics_url"),
                config.stringFor("mynews_uas_url"),
                config.stringFor("mynews_uas_api_key"),
                config.stringFor("mynews_topic_search_url"),
                config.stringFor("mynews_topic_search_api_key"),
                config.booleanFor("feature_flag_mynews_uas_activity"),
                config.booleanFor("rating_prompt_enabled"),
                config.longFor("rating_prompt_minimum_session_page_views"),
                config.longFor("rating_prompt_minimum_app_starts"),
                config.longFor("rating_prompt_minimum_days_since_first_use"),
                config.longFor("rating_prompt_minimum_days_since_last_reminder"),
                config.doubleFor("rating_prompt_display_probability"),
                config.booleanFor("appsflyer_enabled"),
                config.stringFor("appsflyer_app_id"),
                TelemetryProps.from(config),
                config.stringFor("search_cold_state_topics_url")
            )
        }
}
