/*
 * Shows the sign-in page in a WebView. onCreate fetches the shared SignInViewModel, reads its URL
 * and registers this activity with the view model's InterceptingWebViewClient. When the client
 * hands back an intercepted redirect URL, the code in it is exchanged through the view model's
 * sign-in callback inside a coroutine. The activity reports success or failure and then finishes.
 * Back and up navigation report a cancel.
 */
package uk.co.quarator.authtoolkit.fallback

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.tabhost.InterceptingWebViewClient
import uk.co.quarator.authtoolkit.tabhost.SignInDependencyProvider
import uk.co.quarator.authtoolkit.tabhost.SignInViewModel
import uk.co.quarator.authtoolkit.tabhost.WebViewRedirectCallback
import uk.co.quarator.authtoolkitshared.setSafePadding
import uk.co.quarator.authtoolkitwebui.R

class FallbackSignInActivity : AppCompatActivity(), WebViewRedirectCallback {
    /**
     * Set from the view model in onCreate before setupWebView reads it.
     */
    private lateinit var authUrl: String

    private lateinit var fallbackSignInViewModel: SignInViewModel

    private var webViewClient: InterceptingWebViewClient? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // The container comes from the layout set in setupWebView, so this lookup must run after
        // setContentView.
        val container = findViewById<ViewGroup>(R.id.authViewContainer)

        webView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.addView(webView)
        return webView
    }

    private fun setupWebView() {
        setContentView(R.layout.authtoolkit_new_sign_in_layout)
        setupActionBar()

        val layout = findViewById<View>(R.id.authWebView)
        setSafePadding(layout)

        val webView: WebView = createWebView()
        webViewClient = fallbackSignInViewModel.webViewClient
        // Registering here lets the client deliver intercepted redirects to
        // onInterceptedWebViewUrl.
        webViewClient?.let { it.callback = this }
        webViewClient?.let {
            webView.webViewClient = it
        }
        webView.loadUrl(authUrl)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Cancel is reported after the default back handling, which finishes the activity.
        fallbackSignInViewModel.signInCallback?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.authtoolkit_new_sign_in_layout)
        // The cast throws ClassCastException if the provider returns another view model type.
        fallbackSignInViewModel = SignInDependencyProvider.getViewModel(this) as SignInViewModel
        authUrl = fallbackSignInViewModel.url
        setupWebView()
    }

    override fun onDestroy() {
        // Detaching the callback keeps the client from calling into this destroyed activity.
        webViewClient?.let { it.callback = null }
        super.onDestroy()
    }

    override fun onInterceptedWebViewUrl(url: String) {
        val deepLinkUri = DeepLinkUri(url)
        val code = deepLinkUri.authCode
        val marketingOptIn = deepLinkUri.marketingOptIn
        // For example, code=abc&marketingOptIn=yes gives AuthResponse("abc", "yes"). A URL with no
        // code just finishes the activity and reports nothing.
        code?.let { authCode ->
            val authResponse = AuthResponse(authCode, marketingOptIn)
            // The exchange runs in a coroutine; finish() is called once it completes.
            lifecycleScope.launch {
                // If no sign-in callback is set, nothing is exchanged or reported and the activity
                // only finishes.
                val callback = fallbackSignInViewModel.signInCallback
                callback?.let {
                    it.exchange(authResponse).onFailure {
                        fallbackSignInViewModel.signInCallback?.onFailure()
                    }.onSuccess {
                        fallbackSignInViewModel.signInCallback?.onSuccess(authResponse, null, null)
                    }
                }
                finish()
            }
        } ?: finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation takes the same path as back, so it also reports a cancel.
        onBackPressed()
        return true
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.authtoolkit_bbc_account)
    }
}
