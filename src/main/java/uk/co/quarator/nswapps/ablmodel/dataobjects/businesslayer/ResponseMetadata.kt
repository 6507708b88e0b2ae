/*
 * Holds a response's name and last update time; both flags are nullable and default to false, so
 * callers must handle null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer

import kotlinx.datetime.Instant

data class ResponseMetadata(
    val name: String,
    val allowAdvertising: Boolean? = false,
    val isStaleResponse: Boolean? = false,
    val lastUpdated: Instant,
    val shareUrl: String? = null,
)
