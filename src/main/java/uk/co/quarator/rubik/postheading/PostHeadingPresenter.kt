/*
 * Maps a PostHeadingViewModel onto a PostHeadingView.
 */
package uk.co.quarator.rubik.postheading

import uk.co.quarator.rubik.plugin.util.visibleWhen

internal class PostHeadingPresenter(private val view: PostHeadingView) {

    /**
     * Visibility is set before content. A null field hides its widget, and that widget's previous
     * text stays untouched. Time always gets written.
     */
    fun render(model: PostHeadingViewModel): Unit = with(model) {
        view.setTitleVisibility(visibleWhen(model.title != null))
        view.setSubtitleVisibility(visibleWhen(model.subtitle != null))
        view.setBylineVisibility(visibleWhen(model.byline != null))

        view.setTime(time)
        byline?.let(view::setByline)
        title?.let(view::setTitle)
        subtitle?.let(view::setSubtitle)
    }
}
