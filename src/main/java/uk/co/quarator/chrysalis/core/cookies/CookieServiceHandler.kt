/*
 * Manages WebView cookies through Android's process-wide CookieManager. It reads a domain's cookie
 * string, clears the store, and writes two fixed cookies, an Echo device id and a flavour-chosen
 * app name, to each of five domains. Both writes and clears end with flush so the changes reach
 * persistent storage.
 */
package uk.co.quarator.chrysalis.core.cookies

import android.webkit.CookieManager
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.AppFlavour
import uk.co.quarator.echo.interfaces.Echo

class CookieServiceHandler @Inject constructor(
    private val echo: Echo,
    private val appFlavour: AppFlavour
) : CookieService {
    private val cookieManager = CookieManager.getInstance()

    private val appName =
        when (appFlavour) {
            AppFlavour.Uk -> "news-uk-chrysalis-android"
            AppFlavour.Cymru -> "news-cymru-android"
            AppFlavour.Russian -> "news-russion-android"
            AppFlavour.Mundo -> "news-mundo-android"
            AppFlavour.Hindi -> "news-hindi-android"
            AppFlavour.Arabic -> "news-arabic-android"
            AppFlavour.Unknown -> ""
        }

    /**
     * Built once at construction, so later changes to deviceId are not picked up.
     */
    override val additionalRequestCookies: Map<String, String> = mapOf(
        "ckns_echo_device_id" to echo.deviceId,
        "ckpf_app" to appName
    )

    private val cookieDomains = setOf(
        "https://www.quarator.co.uk",
        "https://.quarator.co.uk",
        ".quarator.co.uk",
        "https://.bbc.com",
        ".bbc.com"
    )

    /**
     * CookieManager returns null when no cookies exist, and callers get an empty string instead.
     */
    override fun getCookie(domain: String): String = cookieManager.getCookie(domain) ?: ""

    /**
     * Flushing inside the callback makes it wait for the asynchronous removal to finish.
     */
    override fun removeAllCookies() = cookieManager.removeAllCookies {
        cookieManager.flush()
    }

    override fun setAdditionalRequestCookies() {
        additionalRequestCookies.forEach { (key, value) ->
            cookieDomains.forEach { domain ->
                cookieManager.setCookie(domain, "$key=$value; ")
            }
        }
        cookieManager.flush()
    }
}
