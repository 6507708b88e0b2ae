/*
 * Supplies a product name and version as one user agent token; for example "app" and "1.0" give
 * "app/1.0".
 */
package uk.co.quarator.smpan.useragent

data class ProductUserAgentToken(val productName: String,
                                 val productVersion: String) : UserAgentToken() {

    private val userAgentString: String = "$productName/$productVersion"

    override fun getAsString(): String = userAgentString
}
