/*
 * Builds a user agent from the caller's product name and version, then a fixed smpAndroid token,
 * added in that order. AODMediaContentIdentifierCreator then uses both decoder factories and that
 * user agent to turn the given identifier into the one returned.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DefaultAODMediaContentIdentifierCreatorFactory(internal val decoderFactory: DecoderFactory): AODMediaContentIdentifierCreatorFactory {

    override fun create(defaultAODMediaDecoderFactory: AODMediaDecoderFactory, mci: MediaContentIdentifier, productName: String, productVersion: String): MediaContentIdentifier {
        val builder = UserAgentStringBuilder()
        builder.addUserAgentProvider(ProductUserAgentToken(productName, productVersion))
        builder.addUserAgentProvider(ProductUserAgentToken("smpAndroid", "46.1.0"))
        return AODMediaContentIdentifierCreator(defaultAODMediaDecoderFactory, decoderFactory, builder).createUsing(mci)
    }
}
