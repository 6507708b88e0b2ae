/*
 * Chooses the error box to show for a SignInError by its type, giving ErrorMessageUi a body from
 * string resources and, only for a locked account, a header too.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.quarator.authtoolkitnativeauthui.R

@Composable
fun ErrorCodeHandler(errorType: SignInError) {
    // A null errorType or any type not named below falls to the empty else branch, so nothing is
    // drawn.
    when (errorType.errorType) {
        SignInErrorType.NO_CREDENTIALS_ERROR_MESSAGE -> {
            ErrorMessageUi(
                stringResource(R.string.authtoolkit_credentials_missing),
            )
        }

        // A server-supplied message wins, and a generic text is shown only when message is null.
        SignInErrorType.FAILURE_WITH_ERROR_MESSAGE -> {
            ErrorMessageUi(
                errorType.message ?: stringResource(R.string.authtoolkit_something_has_gone_wrong),
            )
        }

        SignInErrorType.AUTHENTICATION_ERROR -> {
            ErrorMessageUi(
                stringResource(R.string.authtoolkit_authentication_error),
            )
        }

        // The header argument makes ErrorMessageUi show its header row and move the warning icon
        // there.
        SignInErrorType.ACCOUNT_LOCKED_ERROR -> {
            ErrorMessageUi(
                stringResource(R.string.authtoolkit_account_locked_error_body),
                stringResource(R.string.authtoolkit_account_locked_error_header),
            )
        }

        SignInErrorType.USER_NOT_FOUND_ERROR -> {
            ErrorMessageUi(
                stringResource(R.string.authtoolkit_user_not_found_error),
            )
        }

        SignInErrorType.SERVER_ERROR -> {
            ErrorMessageUi(
                stringResource(R.string.authtoolkit_server_error),
            )
        }

        else -> {
        }
    }
}
