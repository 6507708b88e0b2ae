/*
 * Cross-fades the gallery root background between per-page colours as the ViewPager2 scrolls, and
 * updates the shared caption for the selected page. At ON_CREATE the colour list is restored from
 * saved state or filled with 30 defaults, and this object registers itself as the provider that
 * saves it. addColour fills a slot only while it still holds the default, and its first call also
 * paints the initial background. addColour needs the list, so it must run after ON_CREATE.
 */
package uk.co.quarator.chrysalis.gallery.ui.view

import android.os.Bundle
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.animation.ArgbEvaluatorCompat
import uk.co.quarator.chrysalis.gallery.R
import uk.co.quarator.chrysalis.gallery.model.ColourPayload
import uk.co.quarator.chrysalis.gallery.ui.adapter.GalleryAdapter
import uk.co.quarator.chrysalis.gallery.ui.adapter.GalleryImageItem

class GalleryPageCallback(
    private val viewPager2: ViewPager2,
    private val rootView: GalleryMotionLayout,
    private val caption: TextView,
    private val registryOwner: SavedStateRegistryOwner,
    @ColorInt private val defaultColour: Int = ContextCompat.getColor(rootView.context, R.color.midnight_black)
) : ViewPager2.OnPageChangeCallback(), SavedStateRegistry.SavedStateProvider {

    companion object

    /**
     * Holds one colour per page position; it is assigned by the lifecycle observer in init.
     */
    private lateinit var colours: MutableList<Int>
    private var initialColourPending = true
    private val evaluator = ArgbEvaluatorCompat()

    fun addColour(colourPayload: ColourPayload) {
        // getOrNull means positions outside the list are ignored, for example 30 or above on a
        // fresh list.
        if (colours.getOrNull(colourPayload.position) == defaultColour) {
            colours[colourPayload.position] = colourPayload.colour
        }
        if (initialColourPending) {
            // If the position is outside the list, the payload colour is painted directly.
            rootView.setBackgroundColor(colours.getOrNull(colourPayload.position) ?: colourPayload.colour)
            initialColourPending = false
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        try {
            // This is the last adapter index, or -1 when there is no adapter or no items.
            val max = (viewPager2.adapter?.itemCount ?: 0) - 1
            when {
                // On the last page, or the last stored colour, no blend is done; with 5 items,
                // position 4 paints colours[4].
                position >= max || position >= colours.size - 1 -> rootView.setBackgroundColor(colours[position])
                else -> {
                    // With a positionOffset of 0.25 between pages 2 and 3, the result is a quarter
                    // of the way from colours[2] to colours[3].
                    val colour = evaluator.evaluate(positionOffset, colours[position], colours[position + 1])
                    rootView.setBackgroundColor(colour)
                }
            }
        } catch (e: Throwable) {
            // Any failure, such as the list not yet being set or a position past its end, falls
            // back to the default colour.
            rootView.setBackgroundColor(defaultColour)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The image view is looked up again by id so the root layout's zoom check applies after
        // the page change.
        rootView.findCurrentImage()
        val adapter = viewPager2.adapter
        if (adapter is GalleryAdapter) {
            // A position past the end of the list gives a null item and so an empty caption.
            val item = adapter.currentList.getOrNull(position) as GalleryImageItem?
            val simpleCaption = item?.simpleCaption.orEmpty()
            caption.setBackgroundResource(
                when {
                    // An empty caption gets a transparent background, so no band is shown.
                    simpleCaption.isEmpty() -> android.R.color.transparent
                    else -> R.color.transparent_ebon
                }
            )
            caption.doOnPreDraw { caption.text = simpleCaption }
            rootView.setCurrentImageCaptionTextView(caption)
        }
    }

    /**
     * The list is saved under "colours" inside the "provider" entry that init reads back.
     */
    override fun saveState(): Bundle = bundleOf("colours" to (colours as ArrayList<Int>))

    init {
        registryOwner.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Registration and restore use the same "provider" key, so colours from a
                    // previous instance replace the defaults.
                    colours = registryOwner.savedStateRegistry
                        .apply { registerSavedStateProvider("provider", this@GalleryPageCallback) }
                        .consumeRestoredStateForKey("provider")
                        ?.getIntegerArrayList("colours")
                        ?.toMutableList()
                        ?: MutableList(30) { defaultColour }
                }
            }
        )
    }
}
