/*
 * Frame container for the vertical video carousel cell: it inflates its layout into itself and
 * exposes the RecyclerView that holds the video cards.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.VerticalVideoCarouselLayoutBinding

/** The vertical video carousel cell: one horizontal list of video cards. */
class VerticalVideoCarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated directly into this frame, so the frame itself is the cell's view.
     */
    private val viewBinding = VerticalVideoCarouselLayoutBinding.inflate(LayoutInflater.from(context), this)

    val recyclerView: RecyclerView = viewBinding.vvCarouselRecyclerView
}
