package uk.co.quarator.chrysalis.core.remoteresolver.domain

/**
 * Where a link to resolve was found; sent to the resolver as its source.
 */
enum class LinkSource { Search, WebView, DeepLink }
