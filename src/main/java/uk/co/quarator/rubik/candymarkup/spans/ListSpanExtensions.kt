/*
 * Chooses list styling. Numeric lists get extra line height plus a number indent with a 40-pixel
 * lead and gap. Bullet lists get extra line height plus the custom bullet in left-to-right text,
 * or the platform BulletSpan with a 40-pixel gap in right-to-left text.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.content.Context
import android.text.style.BulletSpan
import uk.co.quarator.rubik.candymarkup.R
import uk.co.quarator.rubik.candymarkup.xml.spans.ListSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ListType

internal fun ListSpan.toNativeSpans(context: Context, isRtL: Boolean): List<Any> {
    return when (type) {
        ListType.NUMERIC -> numericListSpans(context)
        // The right-to-left case uses the platform BulletSpan alone, with no extra line height.
        ListType.BULLET_POINT -> if (isRtL) legacyBulletSpans() else context.bulletListSpans()
    }
}

private fun Context.bulletListSpans() =
    listOf(
        BBCLineHeightSpan(extraHeightPx = resources.getDimension(R.dimen.line_height_extra_list)),
        BBCBulletSpan(this)
    )

private fun legacyBulletSpans():
        List<Any> =
    listOf(
        BulletSpan(20 * 2)
    )

/**
 * The number shown comes from the list span's own number.
 */
private fun ListSpan.numericListSpans(context: Context): List<Any> {
    return listOf(
        BBCLineHeightSpan(extraHeightPx = context.resources.getDimension(R.dimen.line_height_extra_list)),
        BBCNumberIndentSpan(
            leadWidth = 20 * 2,
            gapWidth = 20 * 2,
            index = number
        )
    )
}
