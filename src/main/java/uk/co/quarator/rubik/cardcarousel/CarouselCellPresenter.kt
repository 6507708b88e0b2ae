/*
 * Forwards a carousel model's card list to the view unchanged.
 */
package uk.co.quarator.rubik.cardcarousel

internal class CarouselCellPresenter(
    private val view: CarouselCellView
) {
    fun render(model: CarouselCellViewModel) {
        view.setCards(model.cards)
    }
}
