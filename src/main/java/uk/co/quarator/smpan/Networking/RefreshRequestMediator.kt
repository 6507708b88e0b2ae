/*
 * Contract for turning a URL and version into response text, or null.
 */
package uk.co.quarator.smpan.Networking

import java.net.URL

import uk.co.quarator.smpan.annotation.ConfigServiceUnpublished

@ConfigServiceUnpublished
interface RefreshRequestMediator {
    fun refreshWith(url: URL, version: String): String?
}
