package uk.co.quarator.rubik.content.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A presentation described by a [Screen] subtype, which determines
 * what to display.
 */
@Parcelize
data class LegacyPresentation(val screen: Screen) : Presentation, Parcelable {

    /**
     * Sealed, so a when over Screen needs no else branch.
     */
    @Parcelize
    sealed class Screen : Parcelable {

        /**
         * A null linkedArticleIds stays distinct from an empty list.
         */
        @Parcelize
        data class CarouselStory(val linkedArticleIds: List<String>?) : Screen()

        @Parcelize
        object Collection : Screen()

        @Parcelize
        object AppShallowLink : Screen()
    }

}
