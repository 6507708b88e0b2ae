/*
 * Serializable suggestion with an id, title and optional hint.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.Serializable

/**
 * Hint defaults to null, so input without it still decodes.
 */
@Serializable
data class Suggestion(val resourceId: String, val title: String, val hint: String? = null)
