package uk.co.quarator.rubik.plugin.util

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes

/**
 * A context that lays the given style over this context's theme.
 */
fun Context.applyTheme(@StyleRes style: Int): Context = ContextThemeWrapper(this, style)

/**
 * The night style while the UI is in night mode, otherwise the day style.
 */
@StyleRes
fun Context.defaultStyleByNightMode(@StyleRes dayStyle: Int, @StyleRes nightStyle: Int): Int =
    if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) nightStyle else dayStyle
