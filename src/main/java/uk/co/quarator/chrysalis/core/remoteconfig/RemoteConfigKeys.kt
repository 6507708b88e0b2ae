/*
 * Lists the string keys used to look up values in the remote config map, including service URLs,
 * API keys, feature flags, force-update version lists and rating prompt thresholds. Each entry is
 * a compile-time constant, so it can be used in annotations and when branches. A lookup uses the
 * quoted string, not the constant's name.
 */
package uk.co.quarator.chrysalis.core.remoteconfig

object RemoteConfigKeys {
    const val PRIVACY_POLICY = "privacy_policy_url"
    const val TERMS_AND_CONDITIONS = "terms_and_conditions_url"
    const val STORE_URL = "store_url"
    const val CONTACT_US_URI = "contact_us_uri"
    const val LIVE_SEGMENTATION_API_URL = "segmentation_url"
    const val LIVE_SEGMENTATION_API_KEY = "segmentation_api_key"
    const val ABL_MEDIA_URL = "abl_media_url"
    const val ABL_DISCOVERY_URL = "abl_discovery_url"
    const val ABL_TOPICS_OVERVIEW_URL = "abl_topics_overview_url"
    const val ABL_LIVE_RESOLVER_URL = "abl_resolver_url"
    const val SEARCH_COLD_STATE_TOPICS_URL = "search_cold_state_topics_url"
    const val SEARCH_ENDPOINT = "search_endpoint"
    const val FORCE_APP_UPDATE_VERSIONS = "force_app_update_versions"
    const val FORCE_AMAZON_APP_UPDATE_VERSIONS = "force_amazon_app_update_versions"
    const val LICENCES_ID = "licences_id"
    const val MY_NEWS_URL = "mynews_url"
    const val MY_NEWS_UAS_API_KEY = "mynews_uas_api_key"
    const val MY_NEWS_UAS_URL = "mynews_uas_url"
    const val MY_NEWS_TOPIC_SEARCH_URL = "mynews_topic_search_url"
    const val MY_NEWS_TOPIC_SEARCH_API_KEY = "mynews_topic_search_api_key"
    const val MY_NEWS_TOPICS_URL = "mynews_topics_url"

    /**
     * The values of these two flag keys share the feature_flag_ prefix; the other keys have no
     * common prefix.
     */
    const val MY_NEWS_UAS_ACTIVITY_FLAG_KEY = "feature_flag_mynews_uas_activity"
    const val OPTIMIZELY_FEATURE_FLAG_KEY = "feature_flag_optimizely"

    const val OPTIMIZELY_EXPERIMENT_NAME_KEY = "optimizely_experiment_name"

    /**
     * The key name carries its unit, minutes.
     */
    const val AUTO_REFRESH_TIMING_MINS_KEY = "auto_refresh_timing_mins"

    const val APPSFLYER_ENABLED = "appsflyer_enabled"
    const val APPSFLYER_APP_ID = "appsflyer_app_id"

    /**
     * The constant's name differs from its key; lookups use app_latest_version.
     */
    const val MIN_VERSION_CODE_UPDATE = "app_latest_version"

    /**
     * These six keys carry the rating prompt gates: an on switch, three minimum counts or day
     * spans, a per-session page view minimum and a display probability.
     */
    const val RATING_PROMPT_ENABLED_KEY = "rating_prompt_enabled"
    const val RATING_PROMPT_MINIMUM_APP_STARTS_KEY = "rating_prompt_minimum_app_starts"
    const val RATING_PROMPT_MINIMUM_DAYS_SINCE_LAST_REMINDER_KEY = "rating_prompt_minimum_days_since_last_reminder"
    const val RATING_PROMPT_MINIMUM_DAYS_SINCE_FIRST_USE_KEY = "rating_prompt_minimum_days_since_first_use"
    const val RATING_PROMPT_MINIMUM_SESSION_PAGE_VIEWS_KEY = "rating_prompt_minimum_session_page_views"
    const val RATING_PROMPT_DISPLAY_PROBABILITY = "rating_prompt_display_probability"
}
