/*
 * Preloads images for upcoming RecyclerView rows. The exposed scrollListener asks ModelProvider
 * which items sit at each position and which request to start for them, and Glide then fetches
 * them before they are shown, at a fixed imageWidth square size. Callers must keep items in step
 * with the adapter's list and attach scrollListener to the RecyclerView.
 */
package uk.co.quarator.rubik.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.util.FixedPreloadSizeProvider
import uk.co.quarator.rubik.imageloader.model.Thumbnail
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.util.image.transform

class ImagePreloader(context: Context, private val imageWidth: Int = 100) {

    private val requestManager: RequestManager = Glide.with(context)
    /**
     * Property order matters: requestManager must be set before these initialisers use it, and
     * modelProvider must exist before the scroll listener receives it.
     */
    private val thumbnailRequest = createThumbnailRequest()
    private val modelProvider = ModelProvider()
    var items = listOf<ImageContainer>()
    val scrollListener: RecyclerView.OnScrollListener = createScrollListener()

    private fun createThumbnailRequest(): RequestBuilder<Drawable> {
        return requestManager.asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .fitCenter()
            .override(imageWidth)
            .transition(DrawableTransitionOptions.withCrossFade())
    }

    private fun createScrollListener(): RecyclerView.OnScrollListener {
        return RecyclerViewPreloader<ImageContainer>(
            requestManager,
            modelProvider,
            FixedPreloadSizeProvider(imageWidth, imageWidth),
            7
        )
    }

    companion object {}

    /**
     * An inner class, so each call reads the preloader's current items.
     */
    inner class ModelProvider : ListPreloader.PreloadModelProvider<ImageContainer> {

        private fun isWithinItemCount(index: Int): Boolean {
            return index <= items.count()
        }

        /**
         * Returns just the item at position, or an empty list. With three items, position 2 gives
         * index 3 ≤ 3 and subList(2, 3); position 3 gives index 4 and an empty list.
         */
        override fun getPreloadItems(position: Int): List<ImageContainer> {
            val index = position.plus(1)
            return if (items.isNotEmpty() && isWithinItemCount(index)) {
                items.subList(position, index)
            } else {
                emptyList()
            }
        }

        /**
         * Items with no imageUrl yield null, which the preloader skips; otherwise the URL goes
         * through transform with imageWidth and the item's sizingMethod.
         */
        override fun getPreloadRequestBuilder(item: ImageContainer): RequestBuilder<*>? {
            val imageUrl = item.imageUrl?.let {
                transform(
                    imageUrl = it,
                    imageWidth = imageWidth,
                    sizingMethod = item.sizingMethod
                )
            }
            // Wrapping the URL in Thumbnail sends the load through GlideUrlLoader, which
            // GlideAppUtil registers for Thumbnail.
            return imageUrl?.let { thumbnailRequest.load(Thumbnail(it)) }
        }
    }
}
