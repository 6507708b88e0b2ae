/*
 * Serializable response of search menu items plus trackers.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Absent trackers decode as an empty list, but an explicit null stays null.
 */
@Keep
@Serializable
data class ColdStateResponseData(val items: List<SearchMenuItemData>,
                                 val trackers: List<Tracker>? = emptyList())
