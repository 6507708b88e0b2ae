/*
 * Reads and writes authentication state in a SimpleStore under fixed string keys. It acts as the
 * store for refresh tokens, access tokens, auth users and whole token sets. Reads turn SimpleStore
 * failures into StorageResult.Failure instead of throwing. The auth user is assembled from the
 * stored access token plus the user core, hashed user ID, ID token and refresh timestamp. So it
 * exists only after an access token has been written, for example through
 * storeAuthenticationTokensForResult with the keys built by toTokenMap.
 */
package uk.co.quarator.iDAuth.v5.refresh

import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.profiles.storage.AccessTokenStore
import uk.co.quarator.authtoolkit.profiles.storage.RefreshTokenStore
import uk.co.quarator.iDAuth.AuthUser
import uk.co.quarator.iDAuth.StorageException
import uk.co.quarator.iDAuth.V4AndV5AuthUser
import uk.co.quarator.iDAuth.storage.AuthUserStore
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenWithRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreException
import uk.co.quarator.iDAuth.v5.usercore.UserCore

internal class AdminStorage(
    private val simpleStore: SimpleStore
) : AuthenticationTokensStorage, RefreshTokenStore, AccessTokenStore, AuthUserStore {

    override fun getRefreshTokenResult(): StorageResult<RefreshToken?> {
        return try {
            val refreshToken = simpleStore.retrieveObjectForClass(
                "REFRESH_TOKEN",
                RefreshToken::class.java
            )
            StorageResult.Success(refreshToken)
        } catch (exception: SimpleStoreException) {
            StorageResult.Failure(exception)
        }
    }

    /**
     * Returns Success(null) when no access token is stored. A stored token without a refresh
     * timestamp is paired with timestamp 0.
     */
    override fun getAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?> {
        return try {
            val accessToken = simpleStore.retrieveObjectForClass(
                "ACCESS_TOKEN",
                AccessToken::class.java
            )
            val timestamp = simpleStore.retrieveObjectForClass(
                "TOKEN_REFRESH_TIMESTAMP",
                TokenRefreshTimestamp::class.java
            )
            val accessTokenWithTimestamp = accessToken?.let {
                AccessTokenWithRefreshTimestamp(
                    it,
                    timestamp ?: TokenRefreshTimestamp(0)
                )
            }
            StorageResult.Success(accessTokenWithTimestamp)
        } catch (exception: SimpleStoreException) {
            StorageResult.Failure(exception)
        }
    }

    override fun getAuthUserResult(): StorageResult<AuthUser?> {
        return try {
            // Builds a user only if an access token is stored; otherwise the elvis below returns
            // Success(null). The return statements inside let exit the whole method.
            getAccessTokenResult().valueOrThrow?.accessToken?.let { accessToken ->
                val userCore = simpleStore.retrieveObjectForClass("USER_CORE", UserCore::class.java)
                val comscoreId = simpleStore.retrieveObjectForClass(
                    "COMSCORE_HASHED_USER_ID",
                    ComscoreHashedUserID::class.java
                )
                val idToken = simpleStore.retrieveObjectForClass(
                    "ID_TOKEN",
                    IDToken::class.java
                )
                // Unlike in getAccessTokenResult, a missing timestamp here is passed on as null
                // rather than replaced with 0.
                val tokenRefreshTimestamp =
                    simpleStore.retrieveObjectForClass(
                        "TOKEN_REFRESH_TIMESTAMP",
                        TokenRefreshTimestamp::class.java
                    )
                return StorageResult.Success(
                    V4AndV5AuthUser(
                        accessToken,
                        userCore,
                        comscoreId,
                        idToken,
                        tokenRefreshTimestamp?.value,
                        UserType.ACCOUNT
                    )
                )
            } ?: return StorageResult.Success(null)
        } catch (exception: SimpleStoreException) {
            // Here the store failure is wrapped in StorageException, whereas the other methods
            // pass the SimpleStoreException through unchanged.
            StorageResult.Failure(
                StorageException(cause = exception)
            )
        }
    }

    /**
     * Writes every entry of the token map in one storeObjects call. Optional tokens that are null
     * are left out of the map, so this call does not write those keys.
     */
    override fun storeAuthenticationTokensForResult(authenticationTokens: AuthenticationTokens): StorageResult<Unit> {
        return try {
            simpleStore.storeObjects(
                authenticationTokens.toTokenMap()
            )
            StorageResult.Success(Unit)
        } catch (exception: SimpleStoreException) {
            StorageResult.Failure(exception)
        }
    }
}
