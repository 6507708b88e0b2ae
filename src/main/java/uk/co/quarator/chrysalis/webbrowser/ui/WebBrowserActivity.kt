/*
 * Hosts the web browser navigation graph in one activity, with injected dependencies in place
 * before any fragment is restored. The companion builds the launching intent, and closing the
 * activity plays pop animations.
 */
package uk.co.quarator.chrysalis.webbrowser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator
import uk.co.quarator.chrysalis.webbrowser.R
import uk.co.quarator.chrysalis.webbrowser.di.inject

/**
 * Single activity that hosts the web browser navigation graph in [R.id.web_container]
 */
class WebBrowserActivity : AppCompatActivity() {
    @Inject
    lateinit var fragmentFactory: AppFragmentFactory

    @Inject
    lateinit var webViewNavigator: WebViewNavigator

    override fun finish() {
        super.finish()
        // Runs after super.finish() so the pop transition replaces the default closing animation.
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit fields first, because reading fragmentFactory before injection would
        // throw.
        inject()
        // Set before super.onCreate, which recreates saved fragments, so that they are built by
        // the injected factory.
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_browser)

        webViewNavigator.setWebBrowserNavGraph(this, R.id.web_container)
    }

    override fun onNavigateUp(): Boolean {
        // Treats up the same as back and reports it as handled.
        onBackPressed()
        return true
    }

    companion object {
        fun newIntent(context: Context, url: String): Intent {
            val newIntent = Intent(context, WebBrowserActivity::class.java)
            // Same "url" key that WebBrowserFragment and WebBrowserFragmentArgs read.
            newIntent.putExtra("url", url)
            return newIntent
        }
    }
}
