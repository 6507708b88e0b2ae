/*
 * Turns a byline model into view calls, and shows each of the name, function and image only when
 * its model field is non-null.
 */
package uk.co.quarator.rubik.postheading

import uk.co.quarator.rubik.plugin.util.visibleWhen

internal class BylinePresenter(private val view: BylineView) {
    fun render(model: BylineViewModel) {
        view.setNameVisibility(visibleWhen(model.name != null))
        view.setFunctionVisibility(visibleWhen(model.function != null))
        view.setImageVisibility(visibleWhen(model.imageModel != null))

        // Visibility is set first, so a null field hides its view and leaves the old content in
        // place.
        model.name?.let(view::setName)
        model.function?.let(view::setFunction)
        model.imageModel?.let { (image, supportedImageWidths) -> view.setImage(image, supportedImageWidths) }
    }
}
