/*
 * Builds one Echo client at construction by asking the auth toolkit wrapper to create it. The
 * toolkit goes through an adapter that hands the user to EchoCreator. On a RuntimeException it
 * falls back to echoCreator.create() with no user.
 */
package uk.co.quarator.analytics.sign_in

import uk.co.quarator.analytics.echo.EchoCreator
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo

class AuthToolkitEchoProvider(
    authToolkitWrapper: AuthToolkitWrapper,
    echoCreator: EchoCreator
) {

    /**
     * Uses RealAuthToolkit as the wrapper when none is given.
     */
    constructor(echoCreator: EchoCreator) : this(RealAuthToolkit(), echoCreator)

    val echo: Echo = try {
        authToolkitWrapper.createEchoClient(EchoFactoryAdapter(echoCreator))
    } catch (e: RuntimeException) {
        echoCreator.create()
    }

    private class EchoFactoryAdapter(private val echoCreator: EchoCreator) : EchoFactory {
        override fun createEchoClient(user: BBCUser): Echo {
            return echoCreator.create(user)
        }
    }
}
