/*
 * Builds an Echo client for the given BBCUser; the result may be null.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo

interface EchoFactory {
    fun createEchoClient(user: BBCUser): Echo?
}
