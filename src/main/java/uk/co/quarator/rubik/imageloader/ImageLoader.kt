/*
 * Contract for loading a url into an image view: implementations get a placeholder and an optional
 * thumbnail url through LoadState, and a crop that defaults to none.
 */
package uk.co.quarator.rubik.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Loads the image at a url into a view, showing the load state's placeholder (and thumbnail, if
 * any) until it arrives.
 */
interface ImageLoader {

    fun loadImage(imageView: ImageView, url: String, loadState: LoadState, crop: Crop = Crop.None)

    interface LoadState {
        val placeholder: Drawable?
        val thumbnailUrl: String?
    }

    enum class Crop {
        None, Circle;

        companion object {
            /**
             * True gives Circle and false gives None.
             */
            fun from(circular: Boolean): Crop = if (circular) Circle else None
        }
    }
}
