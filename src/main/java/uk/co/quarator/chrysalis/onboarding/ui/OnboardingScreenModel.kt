package uk.co.quarator.chrysalis.onboarding.ui

import androidx.annotation.StringRes

/**
 * Holds lambdas, so equals compares actionFn and nextFn by reference.
 */
internal data class OnboardingScreenModel(
    /** String resource of the shared preferences key for this page */
    @StringRes val sharedPreferencesKey: Int,
    val onboardingPageFragmentModel: OnboardingPageFragmentModel,
    @StringRes val actionTextStringId: Int,
    val actionFn: () -> Unit,
    @StringRes val nextTextStringId: Int?,
    val nextFn: (() -> Unit)?,
    @StringRes val pageName: Int? = null,
)
