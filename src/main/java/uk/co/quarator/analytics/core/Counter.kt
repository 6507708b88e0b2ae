package uk.co.quarator.analytics.core

/**
 * Contains the counter names of pages, used for page view tracking
 */
object Counter {
    /**
     * Counter names are sent exactly as written, so editing one changes what page views report.
     */
    const val MY_NEWS_EMPTY = "news.mynews.unconfigured.page"
    const val MY_NEWS_BY_TIME = "news.mynews.time.page"

    const val MY_NEWS_BY_TOPIC = "news.mynews.topic.page"

    const val CYMRU_RADIO = "news.uk.media_asset.bbc_radio_cymru.page"

    const val ARABIC_MEDIA = "arabic.media.page"

    const val SEARCH = "news.search.page"

    const val DISCOVERY = "news.discovery.page"

    const val SETTINGS = "news.settings.page"
}
