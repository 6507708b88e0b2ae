/*
 * Adds helpers for the error screen that enlarge a view's touch area and apply a text appearance
 * taken from styled attributes.
 */
package uk.co.quarator.android.errorscreen

import android.content.res.TypedArray
import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.widget.TextViewCompat

/**
 * extend for button's hit area
 **/
fun View.extendTouchArea(extraHitArea: Int, parent: View) {
    // The rectangle is in the parent's coordinates, and only its height grows. For example, a
    // 40px-tall button with extraHitArea 12 becomes 64px tall and keeps its width. Setting the
    // delegate replaces any delegate the parent already had.
    val hitRectangle = Rect()
    this.getHitRect(hitRectangle)
    hitRectangle.top -= extraHitArea
    hitRectangle.left = hitRectangle.left
    hitRectangle.bottom += extraHitArea
    hitRectangle.right = hitRectangle.right
    parent.touchDelegate = TouchDelegate(hitRectangle, this)
}

fun View.increaseButtonHitArea() {
    val retryButtonHitRadius: Int = resources.getDimensionPixelSize(
        R.dimen.mytopics_error_screen_retry_button_increase_hit_area
    )
    // The parent must be a View, or the cast fails. Posting waits for layout, so getHitRect reads
    // real bounds.
    val parentView: View = this.parent as View
    parentView.post { this.extendTouchArea(retryButtonHitRadius, parentView) }
}

fun TextView.setTextAppearance(
    attrs: TypedArray,
    @StyleableRes styleableIndex: Int,
    @StyleRes defaultStyleId: Int,
) {
    // Uses the style the attribute points to, or defaultStyleId when the attribute is unset.
    TextViewCompat.setTextAppearance(
        this,
        attrs.getResourceId(
            styleableIndex,
            defaultStyleId
        )
    )
}
