/*
 * Callback that receives the adapter position of a tapped item.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking

interface ClickListener {
    fun onClick(position: Int)
}
