/*
 * Bundles a placeholder drawable and a thumbnail URL as one ImageLoader load state.
 */
package uk.co.quarator.rubik.imageloader.util

import android.graphics.drawable.Drawable
import uk.co.quarator.rubik.imageloader.ImageLoader

data class DrawableLoadState(
    override val placeholder: Drawable,
    override val thumbnailUrl: String
) : ImageLoader.LoadState
