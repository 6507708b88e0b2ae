/*
 * The wire value is serialisedName, not the constant's name: ALL_NEWS is sent as all_news.
 */
package uk.co.quarator.analytics.telemetry.model

/** The part of the app a monitoring event comes from, sent as the event's location. */
enum class MonitoringContext(val serialisedName: String) {
    ALL_NEWS("all_news"),
    ARTICLE("article")
}
