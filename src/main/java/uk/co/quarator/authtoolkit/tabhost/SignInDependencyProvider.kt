/*
 * Holds the settings of the web sign-in screens in a process-wide object. The sign-in flow fills
 * it through setters, and the screen reads it when it asks for its view model. Values stay until
 * they are overwritten, so a later sign-in sees the previous one's settings unless it sets them
 * again.
 */
package uk.co.quarator.authtoolkit.tabhost

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkitshared.AutoSignInOption

/**
 * The states of the Custom Tab sign-in screen after the redirect.
 */
enum class CCTSignInModel { SAVE_CREDENTIALS_PROMPT, NEVER_SHOW_CREDENTIALS_PROMPT, FINISH, FINISH_POST_FAILURE }

/**
 * Holds what the sign-in flow sets up for the web sign-in screens; the url must be set before a
 * screen asks for its view model.
 */
object SignInDependencyProvider {
    private var signInCallback: SignInCallBack? = null
    private var customTab = false
    /**
     * Because this is lateinit, reading it before setUrl throws
     * UninitializedPropertyAccessException, which getViewModel would trigger.
     */
    private lateinit var url: String
    private var webViewClient: InterceptingWebViewClient? = null
    private var autoSignInEnabled = false
    private var readAutoSignInOption: AutoSignInOption? = null

    fun setSignInCallback(callback: SignInCallBack) {
        signInCallback = callback
    }

    fun setCustomTab(customTab: Boolean) {
        this.customTab = customTab
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setWebViewClient(webViewClient: InterceptingWebViewClient) {
        this.webViewClient = webViewClient
    }

    fun setAutoSignInEnabled(enableAutoSignInShow: Boolean) {
        autoSignInEnabled = enableAutoSignInShow
    }

    fun setReadAutoSignInOption(readAutoSignInOption: AutoSignInOption?) {
        this.readAutoSignInOption = readAutoSignInOption
    }

    fun getViewModel(activity: ComponentActivity): ViewModel {
        // A new SignInViewModel is built on every call. ViewModelProvider still returns the one
        // already stored for the activity if it exists, so settings changed afterwards do not
        // reach it.
        val model = SignInViewModel(customTab, signInCallback, url, webViewClient, autoSignInEnabled, readAutoSignInOption)
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        })[SignInViewModel::class.java]
    }
}
