/*
 * Pairs an integer colour value with an integer position.
 */
package uk.co.quarator.chrysalis.gallery.model

data class ColourPayload(val position: Int, val colour: Int)
