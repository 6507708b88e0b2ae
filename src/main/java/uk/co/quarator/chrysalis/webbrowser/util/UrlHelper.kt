/*
 * Builds full web addresses from paths and opens mailto links in an email app. parseLiveUrl adds a
 * scheme and domain to a path that lacks the domain. openEmailClient opens the email app directly,
 * or shows a chooser when there is body text. The two String extensions classify links by prefix
 * or substring.
 */
package uk.co.quarator.chrysalis.webbrowser.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.io.UnsupportedEncodingException

object UrlHelper {

    fun parseLiveUrl(original: String, domain: String): String =
        if (!original.contains(domain)) {
            "https://" + domain + original.replace("/cps", "")
        } else {
            original
        }

    @SuppressWarnings("PrintStackTrace")
    fun openEmailClient(context: Context, url: String, emailBody: String) {
        try {

            if (emailBody.isNotBlank()) {
                val emailToIntent = Intent(Intent.ACTION_SENDTO)
                emailToIntent.data = Uri.parse(url)

                val emailContentIntent = Intent(Intent.ACTION_SEND)
                // "mailto:a@b" gives "a@b"; a string with no colon is passed on whole.
                emailContentIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(url.substringAfter(":")))
                emailContentIntent.putExtra(Intent.EXTRA_TEXT, emailBody)
                // The SENDTO selector limits the apps offered to those that handle the mailto URI,
                // while the SEND intent carries the recipient and body.
                emailContentIntent.selector = emailToIntent

                val chooserIntent = Intent.createChooser(emailContentIntent, "Send Email using:")
                context.startActivity(chooserIntent)
            } else {
                context.startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                )
            }
        } catch (exception: UnsupportedEncodingException) {
            exception.printStackTrace()
        }
    }
}

fun String.isEmailLink(): Boolean = startsWith("mailto:")

fun String.isLiveLink(): Boolean = contains("/live/")
