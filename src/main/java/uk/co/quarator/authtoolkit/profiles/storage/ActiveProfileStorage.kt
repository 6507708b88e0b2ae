/*
 * Stores the active profile's id and tokens in a SimpleStore under fixed keys, and one object
 * serves the id, access-token, auth-user, token-saving and clearing roles.
 * setActiveProfileIdForResult and storeAuthenticationTokensForResult write the entries.
 * getAuthUserResult builds on getAccessTokenResult, and clearAllActiveProfileDataForResult removes
 * every entry. A SimpleStoreException in any method becomes a StorageResult.Failure.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import uk.co.quarator.authtoolkit.enums.UserType
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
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
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStoreException
import uk.co.quarator.iDAuth.v5.usercore.UserCore

internal class ActiveProfileStorage(private val store: SimpleStore) :
    ActiveProfileIdStorage,
    AccessTokenStore,
    AuthUserStore,
    AuthenticationTokensStorage,
    ActiveProfileStorageClearer {

    /**
     * The value read here decides, through getIsActiveProfileResult, whether TokenStore serves the
     * profile token or the admin token.
     */
    override fun getActiveProfileIdResult(): StorageResult<ActiveProfileId?> = try {
        val result =
            store
                .retrieveObjectForClass<ActiveProfileId>(
                    "ACTIVE_PROFILE_ID",
                    ActiveProfileId::class.java,
                )
        StorageResult.Success(result)
    } catch (e: SimpleStoreException) {
        StorageResult.Failure(e)
    }

    override fun setActiveProfileIdForResult(profileId: ActiveProfileId): StorageResult<Unit> = try {
        // Only sets the id; the profile's tokens are written separately through
        // storeAuthenticationTokensForResult.
        store.storeObject("ACTIVE_PROFILE_ID", profileId)
        StorageResult.Success(Unit)
    } catch (e: SimpleStoreException) {
        StorageResult.Failure(e)
    }

    override fun getAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?> = try {
        val accessToken = store.retrieveObjectForClass<AccessToken>(
            "PROFILE_ACCESS_TOKEN",
            AccessToken::class.java,
        )

        val tokenRefreshTimestamp =
            store.retrieveObjectForClass<TokenRefreshTimestamp>(
                "PROFILE_TOKEN_REFRESH_TIMESTAMP",
                TokenRefreshTimestamp::class.java,
            )

        // With no stored access token the result is null, whatever timestamp is stored. A token
        // without a timestamp gets a refresh timestamp of 0: if the token is present and the
        // timestamp entry is empty, refreshTimestamp.value is 0L.
        val accessTokenWithRefreshTimestamp = accessToken?.let {
            AccessTokenWithRefreshTimestamp(
                accessToken = it,
                refreshTimestamp = tokenRefreshTimestamp
                    ?: TokenRefreshTimestamp(value = 0L),
            )
        }
        StorageResult.Success(accessTokenWithRefreshTimestamp)
    } catch (e: SimpleStoreException) {
        StorageResult.Failure(e)
    }

    override fun getAuthUserResult(): StorageResult<AuthUser?> = try {
        // Reuses the access-token read, so the other profile entries are fetched only when a
        // profile access token exists; otherwise the result is Success(null).
        val tokens = getAccessTokenResult().valueOrThrow
        val accessToken = tokens?.accessToken

        accessToken
            ?.let {
                val userCore = store.retrieveObjectForClass<UserCore>(
                    "PROFILE_USER_CORE",
                    UserCore::class.java,
                )
                val comscoreHashedUserID =
                    store.retrieveObjectForClass<ComscoreHashedUserID>(
                        "PROFILE_COMSCORE_HASHED_USER_ID",
                        ComscoreHashedUserID::class.java,
                    )

                val idToken = store.retrieveObjectForClass<IDToken>(
                    "PROFILE_ID_TOKEN",
                    IDToken::class.java,
                )

                // The timestamp is read again here and passed on as a nullable value, so the 0L
                // default used by getAccessTokenResult does not apply.
                val timestampInMillis = store
                    .retrieveObjectForClass<TokenRefreshTimestamp>(
                        "PROFILE_TOKEN_REFRESH_TIMESTAMP",
                        TokenRefreshTimestamp::class.java,
                    )?.value

                val profileUser = V4AndV5AuthUser(
                    it,
                    userCore,
                    comscoreHashedUserID,
                    idToken,
                    timestampInMillis,
                    UserType.PROFILE,
                )
                StorageResult.Success(profileUser)
            } ?: StorageResult.Success(null)
    } catch (e: SimpleStoreException) {
        // Unlike the other methods, this one wraps the store exception in a StorageException
        // instead of passing it on directly.
        StorageResult.Failure(StorageException(cause = e))
    }

    override fun clearAllActiveProfileDataForResult(): StorageResult<Unit> = try {
        // Covers every key this class writes, including the id, so a successful clear removes the
        // profile and all of its token data together.
        val keysToDelete = setOf(
            "ACTIVE_PROFILE_ID",
            "PROFILE_ACCESS_TOKEN",
            "PROFILE_ID_TOKEN",
            "PROFILE_USER_CORE",
            "PROFILE_COMSCORE_HASHED_USER_ID",
            "PROFILE_TOKEN_REFRESH_TIMESTAMP",
        )
        store.deleteEntries(keysToDelete)
        StorageResult.Success(Unit)
    } catch (e: SimpleStoreException) {
        StorageResult.Failure(e)
    }

    override fun storeAuthenticationTokensForResult(authenticationTokens: AuthenticationTokens): StorageResult<Unit> = try {
        // Absent optional tokens produce no entry, so this call writes no value under their keys;
        // it also leaves the active profile id untouched.
        val values = authenticationTokens.toStorageMap()

        store.storeObjects(values)
        StorageResult.Success(Unit)
    } catch (e: SimpleStoreException) {
        StorageResult.Failure(e)
    }
}
