/*
 * Lists the screen states that the account-linking view model posts to its UI.
 */
package uk.co.quarator.authtoolkit.accountlinking

sealed class AccountLinkingUIModel {
    object AgePolicy : AccountLinkingUIModel()
    object ShowConsentScreen : AccountLinkingUIModel()
    object FailedSigningOut : AccountLinkingUIModel()
}
