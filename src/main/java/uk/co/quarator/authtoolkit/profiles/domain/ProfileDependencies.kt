/*
 * Gathers into one immutable value the URLs, HTTP client, cookie clearer, token refreshers, store,
 * listeners and flags that profile features take as inputs.
 */
package uk.co.quarator.authtoolkit.profiles.domain

import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.profiles.AccountSwitchAuthoriser
import uk.co.quarator.authtoolkit.profiles.listeners.ActiveUserChangedListener
import uk.co.quarator.authtoolkit.profiles.listeners.ProfilePickerResultListener
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.ProfileSelectionTokenRefresher
import uk.co.quarator.iDAuth.TokenRefresher
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Only switchingEnabled (true) and isAutoSignInEnabled (false) have defaults, and every other
 * field must be passed, including the nullable ones. Because accountSwitchAuthoriser comes after a
 * defaulted field, a caller that leaves switchingEnabled at its default must pass the later fields
 * by name. As a data class, equality compares every field, and onTokenRevoked is compared by
 * identity.
 */
data class ProfileDependencies(
    val profilesListUrl: String,
    val profilesCreateUrl: String,
    val settingsUrl: String,
    val httpClient: BBCHttpClient,
    val cookieClearer: CookieClearer,
    val adminUserAgeBracketResult: AgeBracketResult,
    val clientId: String,
    val profileTokenRefresher: ProfileSelectionTokenRefresher,
    val tokenRefresher: TokenRefresher,
    val simpleStore: SimpleStore,
    val activeUserChangedListener: ActiveUserChangedListener,
    val signOutPerformer: SignOutPerformer,
    val profilePickerResultListener: ProfilePickerResultListener?,
    val idFlagpoleIsGreen: Boolean,
    val defaultMoniker: String,
    val eventConsumerProvider: EventConsumerProvider,
    val switchingEnabled: Boolean = true,
    val accountSwitchAuthoriser: AccountSwitchAuthoriser?,
    val isAutoSignInEnabled: Boolean = false,
    val onTokenRevoked: () -> Unit
)
