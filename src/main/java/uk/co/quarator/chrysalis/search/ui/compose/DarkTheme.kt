/*
 * Holds one flag for dark styling, off by default.
 */
package uk.co.quarator.chrysalis.search.ui.compose

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class DarkTheme(val isDark: Boolean = false)
