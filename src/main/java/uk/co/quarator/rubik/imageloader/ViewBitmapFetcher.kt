/*
 * Glide data fetcher that makes a bitmap by drawing a live view, instead of reading a file or
 * stream. The view is held weakly, so a capture never keeps a detached view alive, and the result
 * reaches the callback only after a posted draw.
 */
package uk.co.quarator.rubik.imageloader

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.lang.ref.WeakReference

/**
 * Draws the referenced view into a bitmap on the view's own (main) thread. It fails when the view
 * is gone or not laid out yet.
 */
class ViewBitmapFetcher(
    private val viewReference: WeakReference<View>,
    private val targetWidth: Int,
    private val targetHeight: Int
) : DataFetcher<Bitmap> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        // A cleared reference fails at once, without posting anything.
        val view = viewReference.get() ?: return callback.onLoadFailed(GlideViewCaptureException("View is gone"))
        view.post {
            if (view.width <= 0 || view.height <= 0) {
                callback.onLoadFailed(GlideViewCaptureException("View has no size: ${view.width}x${view.height}"))
            } else {
                // The size comes from the view itself: a 300x200 view gives a 300x200 ARGB_8888
                // bitmap of 240,000 bytes.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                callback.onDataReady(bitmap)
            }
        }
    }

    override fun cleanup() = Unit
    override fun cancel() = Unit
    override fun getDataClass(): Class<Bitmap> = Bitmap::class.java
    override fun getDataSource(): DataSource = DataSource.LOCAL
}
