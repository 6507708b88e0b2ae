/*
 * Carries the URI to resolve and its LinkSource for one resolve request.
 */
package uk.co.quarator.chrysalis.core.remoteresolver.domain

data class ResolveLinkParams(
        val resolveUri: String,
        val source: LinkSource
)
