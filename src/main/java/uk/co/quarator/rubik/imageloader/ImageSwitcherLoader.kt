/*
 * Contract for loading a URL into an ImageView with an animation resource id.
 */
package uk.co.quarator.rubik.imageloader

import android.widget.ImageView
import androidx.annotation.AnimRes

interface ImageSwitcherLoader {
    fun loadImage(@AnimRes anim: Int, imageView: ImageView, url: String)
}
