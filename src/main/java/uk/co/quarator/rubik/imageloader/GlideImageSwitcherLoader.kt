/*
 * Starts a Glide load of the url into the image view, tied to the view's lifecycle, and plays the
 * given animation resource as the transition when the image arrives.
 */
package uk.co.quarator.rubik.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.GenericTransitionOptions

/**
 * Loads the url with Glide and brings it in with the given view animation.
 */
class GlideImageSwitcherLoader : ImageSwitcherLoader {
    override fun loadImage(anim: Int, imageView: ImageView, url: String) {
        Glide.with(imageView)
            .load(url)
            .transition(GenericTransitionOptions.with(anim))
            .into(imageView)
    }
}
