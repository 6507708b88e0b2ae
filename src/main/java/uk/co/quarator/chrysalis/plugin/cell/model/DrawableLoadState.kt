/*
 * Pairs a placeholder drawable with a thumbnail URL as an ImageLoader.LoadState.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

import android.graphics.drawable.Drawable
import uk.co.quarator.rubik.imageloader.ImageLoader

internal data class DrawableLoadState(
    override val placeholder: Drawable,
    override val thumbnailUrl: String
) : ImageLoader.LoadState
