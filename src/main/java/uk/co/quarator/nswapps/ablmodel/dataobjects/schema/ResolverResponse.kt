package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a response from the resolver looks like according to the ABL schema.
 */

@SerialName("ResolverResponse")
@Serializable
@Keep
data class ResolverResponse(val resolvedLink: uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link) : BaseResponse
