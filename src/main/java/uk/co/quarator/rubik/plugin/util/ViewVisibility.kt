package uk.co.quarator.rubik.plugin.util

import android.view.View
import androidx.annotation.IntDef

/**
 * Restricts Int definition to View.VISIBLE, View.GONE, View.INVISIBLE
 */
@IntDef(View.VISIBLE, View.GONE, View.INVISIBLE)
@Retention(value = AnnotationRetention.SOURCE)
internal annotation class ViewVisibility
