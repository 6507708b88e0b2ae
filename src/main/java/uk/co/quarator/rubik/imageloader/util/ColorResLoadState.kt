/*
 * LoadState whose placeholder is a solid colour drawable; the thumbnail url is optional and null
 * by default.
 */
package uk.co.quarator.rubik.imageloader.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.imageloader.ImageLoader

/**
 * A plain colour placeholder, read from a colour resource.
 */
class ColorResLoadState(
    context: Context,
    @ColorRes colorRes: Int,
    override val thumbnailUrl: String? = null
) : ImageLoader.LoadState {
    /**
     * The colour is resolved once, when the object is built, from the context given at that time.
     */
    override val placeholder: Drawable = ColorDrawable(ContextCompat.getColor(context, colorRes))
}
