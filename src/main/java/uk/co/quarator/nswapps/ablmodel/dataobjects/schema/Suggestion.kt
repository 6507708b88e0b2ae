/*
 * Serializable suggestion: decoding requires resourceId and title, while a missing hint becomes
 * null.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import kotlinx.serialization.Serializable

@Serializable
data class Suggestion(
    val resourceId: String,
    val title: String,
    val hint: String? = null
)
