/*
 * Serializable byline content item, named "Byline" for serialization, that carries a contributors
 * list alongside older single-person fields.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Contributor
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link

/**
 * Every property is nullable and defaults to null, so an object with none of these keys still
 * decodes; the deprecated fields still decode, but their warnings steer callers to contributors.
 */
@Serializable
@SerialName("Byline")
@Keep
data class Byline(
    val contributors: List<Contributor>? = null,
    @Deprecated("Use information from contributors list instead.", replaceWith = ReplaceWith("contributors name"))
    val name: String? = null,
    @Deprecated("Use information from contributors list instead.", replaceWith = ReplaceWith("contributors image"))
    val image: Image? = null,
    @Deprecated("Deprecated")
    val purpose: String? = null,
    @Deprecated("Deprecated")
    val external: Boolean? = null,
    @Deprecated("Use information from contributors list instead.", replaceWith = ReplaceWith("contributors"))
    val link: Link? = null,
) : ContentItem
