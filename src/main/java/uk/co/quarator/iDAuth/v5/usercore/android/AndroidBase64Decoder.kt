/*
 * Backs Base64Decoder with android.util.Base64 and fixes the decoding flags here, so callers pass
 * only the encoded text.
 */
package uk.co.quarator.iDAuth.v5.usercore.android

import android.util.Base64
import uk.co.quarator.iDAuth.v5.usercore.Base64Decoder

/**
 * Decodes the URL-safe, unpadded Base64 of token bodies.
 */
class AndroidBase64Decoder : Base64Decoder {
    override fun decodeString(encoded: String): ByteArray = Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
