/*
 * Shows a web view's full-screen custom view by adding it over the host activity's decor view and
 * hiding the system UI, then removes it and restores the UI on hide. fullscreenState is set on
 * show and cleared on hide, and while it is set any further show is ignored.
 */
package uk.co.quarator.chrysalis.webbrowser

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import uk.co.quarator.chrysalis.core.hideSystemUI
import uk.co.quarator.chrysalis.core.showSystemUI

class ChromeClientCustomViewHandler(
        private var parentFragment: Fragment?,
        private var onFullScreenChanged: (Boolean) -> (Unit)
) {
    private var fullscreenState: FullscreenCustomViewState? = null

    private fun getContentContainer(): ViewGroup? {
        return getHostWindow()?.decorView as? ViewGroup
    }

    private fun getHostWindow(): Window? {
        // requireActivity throws if the fragment is not attached; only a null parentFragment
        // yields null here.
        return parentFragment?.requireActivity()?.window
    }

    fun onHideCustomView() {
        val state = fullscreenState
        if (state != null) {
            val contentContainer = getContentContainer()
            if (contentContainer != null) {
                contentContainer.removeView(state.customView)
                state.customViewCallback.onCustomViewHidden()
                getHostWindow()?.showSystemUI()
            }
        }
        // Cleared and reported as false whether or not a view was removed, so a repeated hide only
        // re-notifies false.
        fullscreenState = null

        onFullScreenChanged(false)
    }

    fun onShowCustomView(customView: View, customViewCallback: WebChromeClient.CustomViewCallback) {
        // Only one custom view at a time; a later show is dropped without calling its callback.
        if (this.fullscreenState != null) return

        // The listener hears true even when no decor view is found and nothing is added.
        onFullScreenChanged(true)

        getContentContainer()?.let { contentContainer ->
            this.fullscreenState = FullscreenCustomViewState(customView, customViewCallback)

            // Hide the system UI while the custom view is shown
            getHostWindow()?.hideSystemUI()

            val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Overlay the View
            contentContainer.addView(customView, layoutParams)
        }
    }

    data class FullscreenCustomViewState(val customView: View, var customViewCallback: WebChromeClient.CustomViewCallback)
}
