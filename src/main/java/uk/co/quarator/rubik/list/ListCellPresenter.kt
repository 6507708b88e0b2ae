/*
 * Passes a list cell model's markup items straight to its view.
 */
package uk.co.quarator.rubik.list

class ListCellPresenter(private val view: ListCellView) {
    fun render(model: ListCellViewModel) = view.setListContent(model.listContent)
}
