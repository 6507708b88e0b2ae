/*
 * Top-level holder whose data field carries the resolved-link wrapper, also marked @Keep.
 */
package uk.co.quarator.chrysalis.core.remoteresolver.data

import androidx.annotation.Keep

@Keep
data class ResolveLinkResponse(
    val data: LinkDataWrapper,
)
