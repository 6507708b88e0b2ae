/*
 * Holds one decoded page of server activity events, with its links, optional pagination and total
 * count.
 */
package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Activities response
 */
@Serializable
@Keep
class UASResponse {
    @SerialName("items")
    var uASServerActivityEvents: List<UASServerActivityEvent> = emptyList()

    @SerialName("_links")
    var links: List<Link> = emptyList()

    /**
     * Stays null when the JSON has no pagination key.
     */
    var pagination: Pagination? = null

    var total: Int = 0
}
