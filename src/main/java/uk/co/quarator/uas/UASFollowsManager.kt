/*
 * Converts a follow into the activity event sent to UAS, turning the domain enum into its
 * UASDomainFilter value and copying the other fields.
 */
package uk.co.quarator.uas

import uk.co.quarator.uas.filters.UASDomainFilter
import uk.co.quarator.uas.follows.UASFollow
import uk.co.quarator.uas.serverModels.UASActivityEvent

fun UASFollow.toUASActivityEvent(domain: UASDomainFilter.ResourceDomain): UASActivityEvent {
    return UASActivityEvent(
            UASDomainFilter(domain).value,
            resourceType,
            resourceId,
            metaData,
            actionContext,
            action
    )
}
