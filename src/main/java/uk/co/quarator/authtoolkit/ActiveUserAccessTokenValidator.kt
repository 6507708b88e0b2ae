/*
 * Checks the active user's stored access token by reading it from the store on each call and
 * passing it to AccessTokenValidator. If the store result has no value, null is passed instead.
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.authtoolkit.profiles.storage.ActiveUserAccessTokenStore
import uk.co.quarator.authtoolkit.profiles.storage.TokenStore
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class ActiveUserAccessTokenValidator(activeUserAccessTokenStore: ActiveUserAccessTokenStore) : TokenValidator {
    val store: ActiveUserAccessTokenStore = activeUserAccessTokenStore

    /**
     * Wraps a SimpleStore in a TokenStore so that callers holding only a SimpleStore can build a
     * validator.
     */
    constructor(simpleStore: SimpleStore) : this(TokenStore(simpleStore))

    override fun isAccessTokenFresh(): Boolean {
        return AccessTokenValidator.isAccessTokenFresh(
                store.getActiveUserAccessTokenResult().valueOrNull?.refreshTimestamp?.value
        )
    }

    override fun validate(): Boolean {
        return AccessTokenValidator.validateAccessToken(
                store.getActiveUserAccessTokenResult().valueOrNull?.accessToken
        )
    }
}
