package uk.co.quarator.analytics.core

object AnalyticsConstants {
    /** The label's key for the referring page's type. */
    const val LABEL_ANALYTICS_REFERRING_PAGE_TYPE = "referring_page_type"

    /** Keys for page tracking */
    const val KEY_EVENT = "event"
    const val KEY_PARAMS = "params"

    /** Page Type Constants -> LABEL_ANALYTICS_REFERRING_PAGE_TYPE */
    const val PAGE_TYPE_MENU = "menu"
    const val PAGE_TYPE_SETTINGS = "settings"

    /** Action Type - TAP Constants for Action Tracking -> actionType */
    const val ACTION_TYPE_TAP = "tap"

    /**
     * Action Name Constants for Action Tracking
     */
    const val ACTION_NAME_REGISTER = "register"
    /**
     * Values are sent exactly as written, so "sign-in" keeps its hyphen.
     */
    const val ACTION_NAME_SIGN_IN = "sign-in"
    const val ACTION_NAME_SEARCH = "search"

    /**
     * This is a label key, not an action name.
     */
    const val APP_VERSION = "app_version"
}
