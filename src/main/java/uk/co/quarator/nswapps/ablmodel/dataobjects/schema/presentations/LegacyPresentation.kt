/*
 * Presentation wrapping a nested Screen. Screen is a sealed class decoded polymorphically by the
 * serial names Collection, CarouselStory and AppShallowLink.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("LegacyPresentation")
data class LegacyPresentation(val screen: Screen) : Presentation {
    /**
     * Only CarouselStory carries data, in linkedArticleIds, which is null when absent. Collection
     * and AppShallowLink are stateless singletons.
     */
    @Keep
    @Serializable
    sealed class Screen {
        @Serializable
        @SerialName("Collection")
        data object Collection : Screen()

        @Serializable
        @SerialName("CarouselStory")
        data class CarouselStory(val linkedArticleIds: List<String>? = null) : Screen()

        @Serializable
        @SerialName("AppShallowLink")
        data object AppShallowLink : Screen()
    }
}
