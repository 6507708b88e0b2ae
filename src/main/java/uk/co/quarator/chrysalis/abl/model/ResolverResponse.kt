package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Response model for the ABL ResolverResponse payload. */
@SerialName("ResolverResponse")
@Serializable
@Keep
public data class ResolverResponse(
    val resolvedLink: Link,
) : BaseResponse()
