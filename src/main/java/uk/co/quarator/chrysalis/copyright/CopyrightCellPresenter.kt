package uk.co.quarator.chrysalis.copyright

/**
 * Passes the model's text to the view unchanged on every render.
 */
class CopyrightCellPresenter(private val view: CopyrightCellView) {
    fun render(model: CopyrightCellViewModel) {
        view.setTitleText(model.text)
    }
}
