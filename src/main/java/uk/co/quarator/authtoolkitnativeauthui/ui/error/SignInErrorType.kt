package uk.co.quarator.authtoolkitnativeauthui.ui.error

enum class SignInErrorType {
    NO_CREDENTIALS_ERROR_MESSAGE,
    FAILURE_WITH_ERROR_MESSAGE,
    AUTHENTICATION_ERROR,
    ACCOUNT_LOCKED_ERROR,
    USER_NOT_FOUND_ERROR,
    SERVER_ERROR,
}

/** A sign-in failure that carries what the screen should show. */
class SignInErrorException(val signInError: SignInError) : Exception(signInError.message)
