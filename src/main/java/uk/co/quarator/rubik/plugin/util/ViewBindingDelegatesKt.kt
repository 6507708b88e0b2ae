/*
 * Factory that wraps a view lambda in a SetTextIfNotDelegate for use with the by syntax.
 */
@file:JvmName("ViewBindingDelegatesKt")

package uk.co.quarator.rubik.plugin.util

import com.google.android.material.textview.MaterialTextView

fun setTextIfNotDelegate(getView: () -> MaterialTextView?) =
    SetTextIfNotDelegate(getView)
