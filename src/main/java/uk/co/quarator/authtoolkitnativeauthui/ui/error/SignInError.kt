/*
 * Holds sign-in error state, including field messages, the type ErrorCodeHandler reads and an
 * optional message. The factories build a no-error state and a server error.
 */
package uk.co.quarator.authtoolkitnativeauthui.ui.error

data class SignInError(
    val errorPresent: Boolean,
    val passwordError: String? = null,
    val usernameError: String? = null,
    val errorType: SignInErrorType?,
    val message: String? = null,
) {
    companion object {
        fun empty(): SignInError {
            return SignInError(false, null, null, null, null)
        }

        fun serverError(): SignInError {
            return SignInError(true, errorType = SignInErrorType.SERVER_ERROR)
        }
    }
}
