/*
 * Pairs an AVType with an optional duration string describing promo media.
 */
package uk.co.quarator.appcore.renderer.component.promo.datatypes

data class MediaType(val type: AVType, val duration: String?)
