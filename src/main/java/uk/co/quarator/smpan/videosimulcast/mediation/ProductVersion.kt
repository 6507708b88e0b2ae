/*
 * Typed wrapper for the product version passed to the play request builder.
 */
package uk.co.quarator.smpan.videosimulcast.mediation

@JvmInline
value class ProductVersion(val version: String)
