package uk.co.quarator.authtoolkitnativeauthui.ui

/** UiState for Auto Sign In related fields. */
data class AutoSignInUiState(
    val showAutoSignInScreen: Boolean = false,
    val showNeverButton: Boolean = false,
) {
    /**
     * empty() equals the default constructor, with both flags false, so no auto sign-in UI shows.
     */
    companion object {
        fun empty(): AutoSignInUiState = AutoSignInUiState()
    }
}
