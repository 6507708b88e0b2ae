/*
 * Whether a piece of media is audio or video.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

enum class AVType { Audio, Video }
