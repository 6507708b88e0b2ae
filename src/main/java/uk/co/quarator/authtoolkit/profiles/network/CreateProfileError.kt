/*
 * Reasons a profile creation can fail, each carrying a message, and a when over this sealed class
 * can cover every case without an else branch.
 */
package uk.co.quarator.authtoolkit.profiles.network

sealed class CreateProfileError {
    class DateOfBirthValidationFailed(val message: String) : CreateProfileError()
    class DisplayNameValidationFailed(val message: String) : CreateProfileError()
    class CouldNotCreateRequestError(val message: String) : CreateProfileError()
    /**
     * The only subtype whose message may be null.
     */
    class CouldNotCreateProfileError(val message: String?) : CreateProfileError()
    class JsonParseError(val message: String) : CreateProfileError()
}
