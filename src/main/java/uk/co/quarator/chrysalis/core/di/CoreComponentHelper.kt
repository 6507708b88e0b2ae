/*
 * Finds the CoreComponent held by the Application. Any Context works, but an Application lacking
 * CoreComponentProvider throws IllegalStateException.
 */
package uk.co.quarator.chrysalis.core.di

import android.content.Context

object CoreComponentHelper {

    fun coreComponent(context: Context): CoreComponent =
        when (val applicationContext = context.applicationContext) {
            is CoreComponentProvider -> applicationContext.coreComponent
            else -> throw IllegalStateException("Application context must have a CoreComponentProvider")
        }
}
