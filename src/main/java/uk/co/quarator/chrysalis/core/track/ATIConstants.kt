/*
 * Defines string and integer constants for ATI v2 analytics payloads: page-view and action labels,
 * the five search steps, search label prefixes, API field names and topic chip experiment values.
 * The constants hold no logic. Callers such as the TrackingService extensions put them into maps
 * keyed by these strings, so changing a value changes exactly what gets reported.
 */
package uk.co.quarator.chrysalis.core.track

/**
 * ATI V2 Tracking keys and values
 */
const val PAGE_VIEW_TITLE_KEY = "page_title"
const val PAGE_VIEW_CONTENT_TYPE_KEY = "bbc_content_type"
const val PAGE_VIEW_PRODUCER_KEY = "bbc_producer"
/**
 * The value sent under this key is built rather than fixed: trackLocalPageViewAtiV2 wraps the page
 * string as news.<page>.page.
 */
const val PAGE_VIEW_NAME_KEY = "name"
const val PAGE_VIEW_PRODUCER_VALUE = "news"
const val ACTION_NAME_LABEL_KEY = "action_name"
const val ACTION_TYPE_LABEL_KEY = "action_type"
/**
 * Serves as the Tracker type for page views and as the Event.Payload type for user actions, so
 * both kinds of event carry the same type string.
 */
const val ATI_V2_TRACKER = "ati_v2"
const val PAGE_VIEW_NAME_FORCE_UPDATE_VALUE = "forced_update"
const val ACTION_TYPE_END_SLATE_CLOSED_VALUE = "end-slate-closed"
const val ACTION_TYPE_SUMMARY_CARD_CLOSED_VALUE = "summary-card-closed"
const val ACTION_TYPE_NOTIFICATION_TAP_VALUE = "notification-tap"
const val ACTION_NAME_DAILY_BRIEFING_TAP_VALUE = "daily-briefing"
const val ACTION_NAME_FORCE_UPDATE_VALUE = "update-appstore-tap"
const val EDIT_MYNEWS_PAGE_NAME = "mynews.edit_topics"
const val EDIT_MYNEWS_RIBBON_EVENT_ACTION = "tap"
const val EDIT_MYNEWS_RIBBON_SUGGESTIONS_EVENT_CATEGORY =
    "news-mynews-edit-topics-ribbon-suggestions"
const val EDIT_MYNEWS_RIBBON_FOLLOWING_EVENT_CATEGORY = "news-mynews-edit-topics-ribbon-following"

/**
 *  Search action types and names
 */
const val ACTION_TYPE_SEARCH_VIEWABILITY = "search-viewability"
const val ACTION_TYPE_SEARCH = "search"
/**
 * Same string as EDIT_MYNEWS_RIBBON_EVENT_ACTION and the step 1, 2 and 4 interaction types, but
 * each is its own constant, so editing one leaves the others unchanged.
 */
const val ACTION_TYPE_TAP = "tap"
/**
 * Steps 1 to 3 share the action name select, so only the other fields of an event tell these steps
 * apart.
 */
const val ACTION_NAME_SEARCH_STEP_3 = "select"
const val ACTION_NAME_SEARCH_STEP_2 = "select"
const val ACTION_NAME_SEARCH_STEP_1 = "select"
const val ACTION_NAME_SEARCH_RESULTS = "query-results"
const val ACTION_NAME_SEARCH_ARTICLE = "article-view"
const val ACTION_NAME_SEARCH_STEP_4_FIRST_PAINT = "first-paint"
const val ACTION_NAME_SEARCH_STEP_4_SCROLLED = "scrolled"
const val ACTION_NAME_SEARCH_STEP_5_DWELL_FIRST_PAINT = "dwell-first-paint"
const val ACTION_NAME_SEARCH_STEP_5_DWELL_DISPOSAL = "dwell-disposal"

/**
 *  Search ATI keys
 */
const val SEARCH_RESULT_LABEL_KEY = "result"
const val SEARCH_PERSONALISATION_LABEL_KEY = "personalisation"
const val SEARCH_METADATA_LABEL_KEY = "metadata"

 /**
 *  Search ATI constants
 */

const val SEARCH_VALUE_STEP_5_EVENT_CATEGORY = "search-category"
/**
 * Goes before the query text, so the query weather gives QRY:weather.
 */
const val SEARCH_PERSONALISATION_LABEL_PREFIX = "QRY:"
const val SEARCH_METADATA_LABEL_PREFIX_RES = "RES:"
/**
 * Starts with a comma and space so it can follow the RES: segment in one label: RES: + 12 + this +
 * 4 reads RES:12, POS:4.
 */
const val SEARCH_METADATA_LABEL_PREFIX_POS = ", POS:"
/**
 * Put before a position to mark it as approximate, as in ~4.
 */
const val APPROX_POSITION_PREFIX = "~"
const val SEARCH_VALUE_ITEM_VISIBILITY_PARTIAL = "partial"
const val SEARCH_VALUE_ITEM_VISIBILITY_FULL = "full"

/**
 *  Impression label
 */

const val ACTION_IMPRESSION_LABEL_KEY = "is_background"

/**
 *  Search step 1
 */

const val SEARCH_STEP_1_VALUE_EVENT_ENTITY_NAME = "item"
const val SEARCH_STEP_1_VALUE_EVENT_GROUPING = "internal-search"
const val SEARCH_STEP_1_VALUE_EVENT_SEQUENCE_STEP = "before-search"
const val SEARCH_STEP_1_VALUE_EVENT_INTERACTION_TYPE = "tap"
const val SEARCH_STEP_1_VALUE_ITEM_NAME = "search-icon"
const val SEARCH_STEP_1_VALUE_ITEM_TEXT = "Search"
const val SEARCH_STEP_1_VALUE_ITEM_POSITION = 3
const val SEARCH_STEP_1_VALUE_ITEM_TYPE = "tab"
const val SEARCH_STEP_1_VALUE_GROUP_NAME = "bottom-navigation"
const val SEARCH_STEP_1_VALUE_GROUP_TYPE = "global-navigation"
const val SEARCH_STEP_1_VALUE_GROUP_POSITION = 3
const val SEARCH_STEP_1_VALUE_GROUP_ITEM_COUNT = 3
const val SEARCH_STEP_1_METADATA_VALUE_ITEM_LABEL = "search-icon"

/**
 *  Search step 2
 */

const val SEARCH_STEP_2_VALUE_EVENT_ENTITY_NAME = "item"
const val SEARCH_STEP_2_VALUE_EVENT_GROUPING = "internal-search"
const val SEARCH_STEP_2_VALUE_EVENT_SEQUENCE_STEP = "pre-search"
const val SEARCH_STEP_2_VALUE_EVENT_INTERACTION_TYPE = "tap"
const val SEARCH_STEP_2_VALUE_ITEM_NAME = "search-box"
const val SEARCH_STEP_2_VALUE_ITEM_POSITION = 1
const val SEARCH_STEP_2_VALUE_ITEM_TYPE = "se-combobox"
const val SEARCH_STEP_2_VALUE_GROUP_NAME = "se-combobox"
const val SEARCH_STEP_2_VALUE_GROUP_TYPE = "form"
const val SEARCH_STEP_2_VALUE_GROUP_POSITION = 2
const val SEARCH_STEP_2_VALUE_GROUP_ITEM_COUNT = 1

/**
 *  Search step 3
 */

const val SEARCH_STEP_3_VALUE_EVENT_ENTITY_NAME = "item"
const val SEARCH_STEP_3_VALUE_EVENT_GROUPING = "internal-search"
/**
 * Steps 2 and 3 have matching item and group fields and differ only in sequence step and
 * interaction type: pre-search with tap, then during-search with keyboard-search-key.
 */
const val SEARCH_STEP_3_VALUE_EVENT_SEQUENCE_STEP = "during-search"
const val SEARCH_STEP_3_VALUE_EVENT_INTERACTION_TYPE = "keyboard-search-key"
const val SEARCH_STEP_3_VALUE_ITEM_NAME = "search-box"
const val SEARCH_STEP_3_VALUE_ITEM_POSITION = 1
const val SEARCH_STEP_3_VALUE_ITEM_TYPE = "se-combobox"
const val SEARCH_STEP_3_VALUE_GROUP_NAME = "se-combobox"
const val SEARCH_STEP_3_VALUE_GROUP_TYPE = "form"
const val SEARCH_STEP_3_VALUE_GROUP_POSITION = 2
const val SEARCH_STEP_3_VALUE_GROUP_ITEM_COUNT = 1

/**
 *  Search step 4
 */

const val SEARCH_STEP_4_VALUE_EVENT_ENTITY_NAME = "item"
const val SEARCH_STEP_4_VALUE_EVENT_GROUPING = "internal-search"
const val SEARCH_STEP_4_VALUE_EVENT_SEQUENCE_STEP = "search-engine-result-page"
const val SEARCH_STEP_4_VALUE_EVENT_INTERACTION_TYPE = "tap"

const val SEARCH_STEP_4_VALUE_GROUP_NAME = "search-results"
const val SEARCH_STEP_4_VALUE_GROUP_TYPE = "list"
const val SEARCH_STEP_4_VALUE_GROUP_POSITION = 2

/**
 * Step 4 has two item name and type pairs, no-results/message and search-result-article/result,
 * rather than one fixed item.
 */
const val SEARCH_STEP_4_VALUE_ITEM_NAME_NO_RESULTS = "no-results"
const val SEARCH_STEP_4_VALUE_ITEM_TYPE_NO_RESULTS = "message"
const val SEARCH_STEP_4_VALUE_ITEM_NAME_RESULTS = "search-result-article"
const val SEARCH_STEP_4_VALUE_ITEM_TYPE_RESULTS = "result"

/**
 *  Search step 5
 */

const val SEARCH_STEP_5_VALUE_EVENT_ENTITY_NAME = "group"
const val SEARCH_STEP_5_VALUE_EVENT_GROUPING = "internal-search"
const val SEARCH_STEP_5_VALUE_EVENT_SEQUENCE_STEP = "conversion"
const val SEARCH_STEP_5_VALUE_GROUP_TYPE = "article-container"

/**
 * Article API keys
 */

const val API_URL = "url"
/**
 * Same value as API_RESOURCE_ID, so both constants address the same key.
 */
const val ARG_SEARCH_API_RESOURCE_ID = "resourceId"
const val API_ATTRIBUTION = "attribution"
const val API_DATE_TIME_MODIFIED = "dateTimeModified"
const val API_DATE_TIME_PUBLISHED = "dateTimePublished"
const val API_TITLE = "title"
const val API_CATEGORY = "category"
const val API_IMAGE_URL = "imageUrl"
const val API_RESOURCE_ID = "resourceId"

/**
 *  Topic chip A/B Experiment keys and values
 */

const val TOPIC_CHIP_AB_EXPERIMENT_CONTROL = "nswmb-topicchip.control"
const val TOPIC_CHIP_AB_EXPERIMENT_ENABLED = "nswmb-topicchip.enabled"
const val TOPIC_CHIP_AB_EXPERIMENT_LABEL = "mvt_experience"
const val TOPIC_CHIP_AB_EXPERIMENT_ACTION_TYPE = "mynews-topic-carousel-click"
const val TOPIC_CHIP_AB_EXPERIMENT_ACTION_NAME = "mynews-topic-carousel"
