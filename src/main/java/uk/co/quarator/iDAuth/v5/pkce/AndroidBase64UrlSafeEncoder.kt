/*
 * URL-safe Base64 with no line breaks and no '=' padding, the form that PKCE code challenges and
 * verifiers use.
 */
package uk.co.quarator.iDAuth.v5.pkce

import android.util.Base64

class AndroidBase64UrlSafeEncoder : Base64UrlSafeEncoder {
    override fun encodeToString(code: ByteArray): String = Base64.encodeToString(code, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
