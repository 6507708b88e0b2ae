/*
 * Holds optional paging values for serialization; both stay null until assigned.
 */
package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class Pagination {

    var itemsPerPage: Int? = null
    var startIndex: Int? = null
}
