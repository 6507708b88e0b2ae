/*
 * Pairs a cache key with a weakly held view, so a pending capture never keeps the view alive.
 */
package uk.co.quarator.rubik.imageloader.model

import android.view.View
import java.lang.ref.WeakReference

/**
 * A view to be drawn into a bitmap; id keys the cached result. The view is held weakly.
 */
class ViewCapture(val id: String, view: View) {
    val viewReference: WeakReference<View> = WeakReference(view)
}
