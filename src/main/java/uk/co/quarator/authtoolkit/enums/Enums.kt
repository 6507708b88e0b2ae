/*
 * Enums for the sign-in flow: the route taken, with the string used for it in stats; the kind of
 * auth action; and the kind of user.
 */
package uk.co.quarator.authtoolkit.enums

/**
 * How the user reached sign-in; groupName names the flow in stats.
 */
enum class AuthFlowType(val groupName: String) {
    ONETAP("onetap"),
    AUTOMATIC("automatic"),
    FEDERATED("federated"),
    FALLBACK("fallback"),
    NATIVE("native"),
    NATIVE_HELP("native-help"),
    NATIVE_REGISTER("native-register"),
}

enum class AuthType { SIGN_IN, REGISTER, NATIVE }

/**
 * ACCOUNT is the signed-in account holder, PROFILE a child profile the account switched to.
 */
enum class UserType { ACCOUNT, PROFILE }
