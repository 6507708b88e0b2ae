/*
 * Builds each badge type with placeholder defaults, so callers pass only the fields they care
 * about and leave the rest filled in.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.GalleryBadge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge

fun createGalleryBadge(style: String = "brand-style", text: String = "text"): GalleryBadge =
    GalleryBadge(style, text)

/**
 * Text badges differ only in their default text: "text", "live" or "1", each paired with the same
 * default style.
 */
fun createLiveBadge(style: String = "brand-style", text: String = "live"): LiveBadge =
    LiveBadge(style, text)

fun createOrderedBadge(style: String = "brand-style", text: String = "1"): OrderedBadge =
    OrderedBadge(style, text)

/**
 * Video and audio badges take a nullable duration instead of text, and it stays null unless a
 * caller supplies one.
 */
fun createVideoBadge(
    style: String = "brand-style",
    duration: Long? = null
): VideoBadge =
    VideoBadge(style, duration)

fun createAudioBadge(
    style: String = "brand-style",
    duration: Long? = null
): AudioBadge =
    AudioBadge(style, duration)
