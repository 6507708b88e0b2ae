/*
 * Opens a URL from a context: email links go to an email client with the given body, live links
 * are rewritten against a domain string before opening WebBrowserActivity, and other URLs open
 * there unchanged.
 */
package uk.co.quarator.chrysalis.webbrowser

import android.content.Context
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity
import uk.co.quarator.chrysalis.webbrowser.util.UrlHelper
import uk.co.quarator.chrysalis.webbrowser.util.isEmailLink
import uk.co.quarator.chrysalis.webbrowser.util.isLiveLink

private fun startWebBrowser(context: Context, url: String) {
    context.startActivity(WebBrowserActivity.newIntent(context, url))
}

fun launchUrl(context: Context, url: String, emailBody: String) {
    when {
        url.isEmailLink() -> UrlHelper.openEmailClient(context, url, emailBody)
        url.isLiveLink() -> {
            // The domain resource depends only on whether that substring appears anywhere in the
            // URL.
            val domainRes = when {
                url.contains("global-news.example") -> R.string.bbc_global_domain
                else -> R.string.bbc_local_domain
            }
            val domain = context.getString(domainRes)
            startWebBrowser(context, UrlHelper.parseLiveUrl(url, domain))
        }
        else -> startWebBrowser(context, url)
    }
}
