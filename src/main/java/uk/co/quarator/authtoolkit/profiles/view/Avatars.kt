/*
 * Builds the letter avatars of the profiles list: one class picks the letter and the other draws
 * it as a bitmap drawable.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.util.Locale

/**
 * The letter shown in a user's avatar.
 */
class AvatarCharacterGenerator {
    /**
     * generateAvatarCharacter treats a blank display name as absent, so "  " with credential "sam"
     * gives "S". A blank credential still reaches toAvatarCharacter and ends as "?".
     */
    companion object {
        /** The first letter of the display name, else of the credential, else "?". */
        fun generateAvatarCharacter(displayName: String?, credential: String?): String =
            toAvatarCharacter(displayName?.takeIf { it.isNotBlank() } ?: credential ?: "")

        /**
         * Leading spaces are trimmed and the first character is uppercased in the default locale,
         * so " ann" gives "A".
         */
        fun toAvatarCharacter(text: String): String =
            text.trim().firstOrNull()?.toString()?.uppercase(Locale.getDefault()) ?: "?"
    }
}

/**
 * Draws an avatar: the letter in white on a blue circle of the given radius in pixels.
 */
class AvatarGenerator {
    companion object {
        fun generateAvatarImage(context: Context, avatarIconRadius: Int, avatarCharacter: String): Drawable {
            // The bitmap is a square whose side is twice the radius, such as 120 px for the radius
            // 60 the list uses, so the circle centred at (radius, radius) fills it.
            val size = avatarIconRadius * 2
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#0071F1") }
            canvas.drawCircle(avatarIconRadius.toFloat(), avatarIconRadius.toFloat(), avatarIconRadius.toFloat(), paint)
            paint.color = Color.WHITE
            // The text size equals the radius, and the text is centred horizontally on x = radius.
            paint.textSize = avatarIconRadius.toFloat()
            paint.textAlign = Paint.Align.CENTER
            // Ascent is negative and descent positive, so subtracting their mean from the centre
            // puts the glyphs' middle on it: ascent -45 and descent 12 give a baseline of radius +
            // 16.5.
            val baseline = avatarIconRadius - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(avatarCharacter, avatarIconRadius.toFloat(), baseline, paint)
            return BitmapDrawable(context.resources, bitmap)
        }
    }
}
