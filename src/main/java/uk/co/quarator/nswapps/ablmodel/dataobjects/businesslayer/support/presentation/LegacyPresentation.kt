/*
 * Presentation wrapping a Screen, which the sealed class limits to the three cases nested here.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation

import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.presentation.LegacyPresentation.Screen

data class LegacyPresentation(
    val screen: Screen,
) : Presentation {
    sealed class Screen {
        data object Collection : Screen()
        /**
         * A null id list is kept distinct from an empty one.
         */
        data class CarouselStory(val linkedArticleIds: List<String>?) : Screen()
        data object AppShallowLink : Screen()
    }
}
