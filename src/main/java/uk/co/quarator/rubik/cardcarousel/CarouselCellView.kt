package uk.co.quarator.rubik.cardcarousel

import uk.co.quarator.rubik.contentcard.verticalpromo.model.VerticalPromoViewModel

/**
 * Rendering target for CarouselCellPresenter, which only ever calls setCards.
 */
interface CarouselCellView {

    /**
     * Set a list of [VerticalPromoViewModel]s.
     *
     * @param cards List of [VerticalPromoViewModel]s.
     */
    fun setCards(cards: List<VerticalPromoViewModel>)
}
