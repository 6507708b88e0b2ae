package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * An entry of the search cold-state list: a section of topics or a single topic.
 */
@Keep
@Serializable
sealed interface SearchMenuItemData
