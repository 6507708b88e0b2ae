/*
 * Wraps the fetch options used when loading ABL content.
 */
package uk.co.quarator.chrysalis.ablinteractor.model

import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions

data class ContentConfig(
    val fetchOptions: FetchOptions
)
