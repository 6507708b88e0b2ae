/*
 * Declares the single-method contract that turns an item count into an ordered layout list.
 */
package uk.co.quarator.appcore.renderer.builder.promo.collection.builder.curatedlayouts

import uk.co.quarator.appcore.renderer.builder.promo.collection.builder.model.PromoWithSpan

fun interface LayoutGenerator {
    fun generateLayout(items: Int): List<PromoWithSpan>
}
