package uk.co.quarator.rubik.medianotification.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import bbc.mobile.news.medianotification.R
import kotlinx.parcelize.Parcelize

/** The small icon of the media notification and the colour it is tinted with. */
@Parcelize
data class NotificationStyle(
    @DrawableRes val icon: Int,
    @ColorRes val accentColour: Int = R.color.media_notification_accent
) : Parcelable
