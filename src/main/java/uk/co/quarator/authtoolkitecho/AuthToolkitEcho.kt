package uk.co.quarator.authtoolkitecho

import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.AuthToolkitAPI
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.interfaces.Echo

public object AuthToolkitEcho {
    /**
     * Creates an Echo Client.
     * @param [echoFactory] The echo factory responsible for creating the client.
     * @param [authToolkit] The auth toolkit; supplies the signed-in user and receives the event consumer.
     * @return The created Echo client, or null if the factory created none.
     */
    public fun createEchoClient(echoFactory: EchoFactory, authToolkit: AuthToolkitAPI): Echo? {
        // If nobody is signed in, the client starts with signedOutUser rather than a null user.
        val user = authToolkit.authManager.signedInUser?.toBbcUser() ?: signedOutUser
        // The event consumer is registered only when the factory returns a client. On null, the
        // toolkit's consumer is left as it was.
        return echoFactory.createEchoClient(user)?.also {
            authToolkit.setEventConsumer(EchoEventConsumer(it, authToolkit.authManager))
        }
    }

    /**
     * Creates an Echo Client using the AuthToolkit singleton.
     * @param [echoFactory] The echo factory responsible for creating the client.
     * @return The created Echo client, or null if the factory created none.
     */
    @Throws(AuthToolkit.UninitialisedException::class)
    public fun createEchoClient(echoFactory: EchoFactory): Echo? {
        // Uses the singleton, so this throws UninitialisedException when AuthToolkit has not been
        // initialised.
        val user = AuthToolkit.authManager.signedInUser?.toBbcUser() ?: signedOutUser
        return echoFactory.createEchoClient(user)?.also {
            AuthToolkit.setEventConsumer(EchoEventConsumer(it, AuthToolkit.authManager))
        }
    }
}
