/*
 * Maps five specific products to drawable resource ids. Any other product, or null, returns null,
 * so callers must handle the case where there is no icon.
 */
package uk.co.quarator.rubik.topic.util

import uk.co.quarator.rubik.content.Product
import uk.co.quarator.rubik.topic.R

class ProductIconResolver {

    fun resolve(product: Product?) = when (product) {
        Product.IPlayer -> R.drawable.iplayer
        Product.News -> R.drawable.news
        Product.Weather -> R.drawable.weather
        Product.Bitesize -> R.drawable.bitesize
        Product.Sounds -> R.drawable.sounds
        else -> null
    }
}
