package uk.co.quarator.chrysalis.webbrowser.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.WebView

/**
 * Overrides [onKeyDown] of the [WebView] so that the back button navigates back through
 * the page history when possible.
 */
class OurWebView : WebView {

    /**
     * Generates the (Context) and (Context, AttributeSet) constructors; the second is needed for
     * XML inflation.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With no history left, back falls through to default handling.
        return if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
