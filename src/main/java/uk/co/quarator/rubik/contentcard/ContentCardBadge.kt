/*
 * Immutable badge state: a View visibility flag, hidden by default, and optional text.
 */
package uk.co.quarator.rubik.contentcard

import android.view.View

data class ContentCardBadge(
        val visibility: Int = View.GONE,
        val text: String? = null)
