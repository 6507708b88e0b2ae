/*
 * Maps a Boolean to VISIBLE or GONE, as a plain function or on a receiver.
 */
package uk.co.quarator.rubik.plugin.util

import android.view.View

/**
 * VISIBLE when the condition holds, otherwise GONE.
 */
@ViewVisibility
fun visibleWhen(condition: Boolean): Int = if (condition) View.VISIBLE else View.GONE

/**
 * Both forms would compile to the same static method, so JvmName renames this one.
 */
@ViewVisibility
@JvmName("visibleWhenReceiver")
fun Boolean.visibleWhen(): Int = visibleWhen(this)
