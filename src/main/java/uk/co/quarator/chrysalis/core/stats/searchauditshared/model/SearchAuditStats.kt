/*
 * Bundles a group, an item and an event into one serializable record of search statistics, kept by
 * the @Keep annotation.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SearchAuditStats(
    val group: SearchStatGroup,
    val item: SearchStatItem,
    val event: SearchStatEvent
)
