/*
 * Sends one request addressed by a URL.
 */
package uk.co.quarator.smpan.avmonitoring.rdot

import java.net.URL

/** Sends one AV-monitoring request. */
interface Sender {
    fun send(url: URL)
}
