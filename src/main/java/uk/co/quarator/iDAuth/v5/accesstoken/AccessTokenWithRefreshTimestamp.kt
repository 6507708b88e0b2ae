package uk.co.quarator.iDAuth.v5.accesstoken

import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp

/**
 * Constructor for the [AccessTokenWithRefreshTimestamp] data class
 */
data class AccessTokenWithRefreshTimestamp(
    val accessToken: AccessToken,
    val refreshTimestamp: TokenRefreshTimestamp
)
