/*
 * Factory functions that wrap a view-supplying lambda in the matching property delegate, so a
 * class can declare a property with by and have reads and writes go straight to a view.
 */
package uk.co.quarator.rubik.plugin.common

import android.view.View
import android.widget.ImageView
import android.widget.TextView

fun bindContentDescription(getView: () -> ImageView?): ContentDescriptionChangedDelegate {
    return ContentDescriptionChangedDelegate(getView)
}

/**
 * Unlike the other factories, this one asks for a provider typed as returning a non-null TextView.
 */
fun bindText(getView: () -> TextView): TextChangedDelegate {
    return TextChangedDelegate(getView)
}

fun bindTextAndToggleVisibility(getView: () -> TextView?): ToggleVisibilityOnTextChangedDelegate {
    return ToggleVisibilityOnTextChangedDelegate(getView)
}

fun bindVisibility(getView: () -> View?): VisibilityChangedDelegate {
    return VisibilityChangedDelegate(getView)
}
