/*
 * Helpers for views: finding an enclosing ViewPager, getting an inflater and screen density, and
 * applying text styling read from attribute arrays or theme attributes.
 */
package uk.co.quarator.rubik.plugin.common

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager

/**
 * Recurses upward and returns the first ViewPager among the ancestors, or null when the chain
 * ends; the given parent itself is checked before its own parent.
 */
fun findParentViewPager(parent: ViewParent?): ViewPager? {

    return when(parent) {
        is ViewPager -> parent
        else -> parent?.parent?.let { findParentViewPager(it) }
    }
}

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

val View.screenDensity: Int
    get() {
        // Density comes from the default display's metrics in dots per inch, for example 480 on an
        // xxhdpi screen.
        val windowManager = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        return metrics.densityDpi
    }

fun TextView.setTextAppearance(
    attrs: TypedArray,
    @StyleableRes textAppearance: Int,
    @StyleRes defaultResourceId: Int
) {
    // When the styleable attribute is unset, the style given as defaultResourceId is applied
    // instead.
    TextViewCompat.setTextAppearance(
        this,
        attrs.getResourceId(
            textAppearance,
            defaultResourceId
        )
    )
}

fun TextView.setTextMaxLines(
    attrs: TypedArray,
    @StyleableRes maxLines: Int
) {
    // An unset or non-positive value reads as 0 or less and leaves the line limit and ellipsizing
    // untouched; a value of 2 caps the text at two lines, ending in an ellipsis.
    val maxLinesAttribute = attrs.getInt(maxLines, 0)
    if (maxLinesAttribute > 0) {
        this.maxLines = maxLinesAttribute
        ellipsize = TextUtils.TruncateAt.END
    }
}

/**
 * Returns a theme color using a [AttrRes] [themeAttrId].
 */
@ColorInt
fun Context.themeColor(@AttrRes themeAttrId: Int): Int {
    val attributes = obtainStyledAttributes(
        intArrayOf(themeAttrId)
    )
    // Index 0 refers to the only attribute requested; if it does not resolve to a color, the fixed
    // fallback value is returned.
    val color = attributes.getColor(0, 0xFFFF00FF.toInt())
    // The TypedArray must be recycled after reading and before returning.
    attributes.recycle()
    return color
}
