package uk.co.quarator.analytics.push_notifications.analytics

/** Receives the push screens' analytics events. */
interface Analytics
