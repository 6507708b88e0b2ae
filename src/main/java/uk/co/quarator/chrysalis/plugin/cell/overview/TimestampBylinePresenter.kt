/*
 * Each render sets or hides every field, so a reused view keeps nothing from an earlier model.
 */
package uk.co.quarator.chrysalis.plugin.cell.overview

/**
 * Shows each author field that is present and hides the others; the timestamp text is always set.
 */
class TimestampBylinePresenter(private val view: TimestampBylineView) {
    fun render(model: TimestampBylineViewModel) {
        // Example: a model with only a name gives hideAuthorImage, setAuthorName, showAuthorName,
        // hideAuthorJobTitle, then setLastUpdated; the image is sized by model.authorImageSize.
        model.authorImage?.let {
            view.setAuthorImage(it, model.authorImageSize)
            view.showAuthorImage()
        } ?: view.hideAuthorImage()
        model.authorName?.let {
            view.setAuthorName(it)
            view.showAuthorName()
        } ?: view.hideAuthorName()
        model.authorJobTitle?.let {
            view.setAuthorJobTitle(it)
            view.showAuthorJobTitle()
        } ?: view.hideAuthorJobTitle()
        view.setLastUpdated(model.lastUpdated)
    }
}
