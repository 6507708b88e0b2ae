/*
 * Decides whether a move between two URLs changes only the scheme (http/https) or the top-level
 * domain (.com/.co.uk), by stripping those pieces with regexes and comparing what remains. A null
 * current URL never counts.
 */
package uk.co.quarator.chrysalis.webbrowser

import java.util.regex.Pattern

val dotComRegex = Pattern.compile("(https?://)|(\\.com)", Pattern.DOTALL).toRegex()
val dotCoDotUkRegex = Pattern.compile("(https?://)|(\\.co\\.uk)", Pattern.DOTALL).toRegex()
val httpRegex = Pattern.compile("(http://)|(\\.com|\\.co\\.uk)", Pattern.DOTALL).toRegex()
val httpsRegex = Pattern.compile("(https://)|(\\.com|\\.co\\.uk)", Pattern.DOTALL).toRegex()

internal val httpsMatcher = { currentUrl: String, newUrl: String -> isSameHttpsSite(currentUrl, newUrl) }
internal val httpMatcher = { currentUrl: String, newUrl: String -> isSameSiteIgnoringScheme(currentUrl, newUrl) }

internal fun isSameSiteIgnoringScheme(currentUrl: String, newUrl: String): Boolean {
    val currentUrlWithoutProtocolAndTld = dotCoDotUkRegex.replace(currentUrl, "")
    val currentUrlWithoutProtocolAndDotCom = dotComRegex.replace(currentUrl, "")

    val newUrlWithoutProtocolAndTld = dotCoDotUkRegex.replace(newUrl, "")
    val newUrlWithoutProtocolAndDotCom = dotComRegex.replace(newUrl, "")

    return currentUrlWithoutProtocolAndTld == newUrlWithoutProtocolAndDotCom || currentUrlWithoutProtocolAndDotCom == newUrlWithoutProtocolAndTld
}

/**
 * Only an http current and an https new URL lose both schemes; https to http leaves one scheme and
 * fails.
 */
internal fun isSameHttpsSite(currentUrl: String, newUrl: String): Boolean {
    val newUrlWithHttp = httpsRegex.replace(newUrl, "")
    val currentWithHttp = httpRegex.replace(currentUrl, "")
    return currentWithHttp == newUrlWithHttp
}

/**
 * A change of scheme (http/https) or of top-level domain (.com/.co.uk) on the same site is a
 * redirect that the web view follows itself rather than resolving it as a new link.
 */
object RedirectDetector {
    fun isProtocolOrDomainRedirect(currentUrl: String?, newUrl: String): Boolean =
        currentUrl != null && (httpsMatcher(currentUrl, newUrl) || httpMatcher(currentUrl, newUrl))
}
