package uk.co.quarator.authtoolkitshared

/**
 * The user's answer to "sign in automatically in our other apps?"; itemName labels it in stats.
 */
enum class AutoSignInOption(val itemName: String) {
    ENABLE("turn-on"),
    NOT_NOW("not-now"),
    NEVER("never"),
}
