/*
 * Event name strings for scroll start, scroll end and carousel taps.
 */
package uk.co.quarator.chrysalis.abl.tracking

const val SCROLL_START: String = "scroll_start"

const val SCROLL_REACHED_END: String = "scroll_reached_end"

const val CAROUSEL_TAP: String = "carousel_tap"
