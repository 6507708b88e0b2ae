package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("extrasId")
@Keep
enum class SwipeExtrasId(val value: String) {
    /**
     * The extra for a swipeable group content item.
     */
    SWIPEABLE_GROUP("SWIPEABLE_GROUP"),
}
