/*
 * An interface that builds tappable spans for markup links.
 */
package uk.co.quarator.rubik.candymarkup

import android.text.style.ClickableSpan

/**
 * Makes the tappable span for a link in rendered markup.
 */
interface ClickableSpanFactory {
    /**
     * Tells the factory whether the uri stays inside the app or leaves it.
     */
    enum class Destination { INTERNAL, EXTERNAL }

    fun create(destination: Destination, uri: String): ClickableSpan
}
