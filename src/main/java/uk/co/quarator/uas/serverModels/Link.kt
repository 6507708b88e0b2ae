/*
 * Mutable holder for one link's fields, each with a default, so an empty instance can be built.
 */
package uk.co.quarator.uas.serverModels

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input take their defaults: null, or an empty type list.
 */
@Serializable
@Keep
class  Link constructor(
        var href: String? = null,
        var method: String? = null,
        var type: List<String> = listOf(),
        var title: String? = null,
        var rel: String? = null,
        var templated: Boolean? = null
)
