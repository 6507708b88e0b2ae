/*
 * Builds directions for a multiple-renderer presentation by collecting every renderer link's URI,
 * locating the linked item among them, and passing these with two action values read from the
 * renderer links to the block. When the presentation cannot be shared it returns null instead of
 * directions.
 */
package uk.co.quarator.chrysalis.navigation.mapper

import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.abl.rubikdomain.SwipeableContentRubik
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation

@DirectionsDSL
class MultiplePresentationMapper(
    val block: (contentUris: Array<String>, selectedItemIndex: Int, actionType: String, actionName: String) -> NavDirections
) : PresentationToDirectionMapper {

    override fun map(
        link: Link,
        swipeableRubikContents: List<SwipeableContentRubik>?
    ): NavDirections? {

        return with(
            link.destination.presentation as MultipleRendererPresentation
        ) {
            val uri = link.destination.uri
            val contentUris = this.rendererLinks.map { it.destination.uri }.toTypedArray()
            // indexOf yields -1 when the link's own URI is absent from the renderer URIs, and
            // coerceAtLeast turns that into 0; for URIs [a, b, c], uri b gives 1 while uri z gives
            // 0.
            val currentIndex = contentUris.indexOf(uri).coerceAtLeast(0)

            if (this.canShare) {
                block(
                    contentUris,
                    currentIndex,
                    this.rendererLinks.rendererActionValue("action_type"),
                    this.rendererLinks.rendererActionValue("action_name")
                )
            } else {
                null
            }
        }
    }
}
