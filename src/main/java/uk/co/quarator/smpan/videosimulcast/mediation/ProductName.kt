/*
 * Typed wrapper for the product name passed to the play request builder.
 */
package uk.co.quarator.smpan.videosimulcast.mediation

@JvmInline
value class ProductName(val name: String)
