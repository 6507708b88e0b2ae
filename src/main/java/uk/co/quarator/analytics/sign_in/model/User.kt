package uk.co.quarator.analytics.sign_in.model

/** The signed-in user, as the app sees it. */
data class User(
    val displayName: String?,
    val postcodeArea: String?,
    val hashedUserId: String?
)
