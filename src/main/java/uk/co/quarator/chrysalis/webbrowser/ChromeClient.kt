/*
 * Forwards the web view's full-screen custom view show and hide events to its handler, and
 * supplies a tiny bitmap as the default video poster.
 */
package uk.co.quarator.chrysalis.webbrowser

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient

class ChromeClient(private val customViewHandler: ChromeClientCustomViewHandler) : WebChromeClient() {
    /**
     * Return a small placeholder bitmap as the default video poster.
     */
    override fun getDefaultVideoPoster(): Bitmap {
        // A bitmap created this way starts fully transparent, so no poster image shows.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customViewHandler.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        customViewHandler.onHideCustomView()
    }

    companion object
}
