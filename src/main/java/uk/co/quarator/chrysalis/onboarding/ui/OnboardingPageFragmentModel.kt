/*
 * Holds the resource IDs for one onboarding page, parcelable so fragment arguments can carry it.
 */
package uk.co.quarator.chrysalis.onboarding.ui

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Stores IDs only, and the page turns them into text, background and animation when its view is
 * created.
 */
@Parcelize
data class OnboardingPageFragmentModel(
    @StringRes val pageTextStringId: Int,
    @DrawableRes val ambientBackgroundDrawableId: Int,
    @RawRes val lottieAnimationRawId: Int,
    @StringRes val lottieAnimationContentDescriptionStringId: Int,
) : Parcelable
