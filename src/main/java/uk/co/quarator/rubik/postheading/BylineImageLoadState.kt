/*
 * Supplies Glide's load state for byline images: no thumbnail, and a solid colour placeholder.
 */
package uk.co.quarator.rubik.postheading

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.imageloader.ImageLoader

internal class BylineImageLoadState(val context: Context) : ImageLoader.LoadState {
    override val thumbnailUrl: String? = null
    /**
     * The placeholder is built on first access and reused after that.
     */
    override val placeholder by lazy { createPlaceholder() }

    private fun createPlaceholder() : ColorDrawable {
        return ColorDrawable(ContextCompat.getColor(context, R.color.rubik_bbc_stone_light))
    }
}
