/*
 * ArtworkFetcher for the player, built on Glide: it loads the uri as a full-size bitmap and hands
 * it to the callback.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher

/** Loads the player's artwork through Glide; there is no default image. A failed load reports nothing. */
class GlideArtworkFetcher(private val context: Context) : ArtworkFetcher {

    override fun getDefaultImage(): Bitmap? = null

    override fun fetchArtworkImage(uriString: String, callback: ArtworkFetcher.Callback) {
        // A CustomTarget with no arguments asks Glide for the image at its original size.
        Glide.with(context).asBitmap().load(uriString).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback.onImageFetched(resource)

            // The bitmap is handed over at once, so the target holds nothing to release.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
