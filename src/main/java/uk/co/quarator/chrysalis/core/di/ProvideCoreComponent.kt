package uk.co.quarator.chrysalis.core.di

import android.content.Context
import androidx.fragment.app.Fragment

/** The app's CoreComponent, reached from any context (see CoreComponentHelper). */
fun provideCoreComponent(context: Context): CoreComponent = CoreComponentHelper.coreComponent(context)

/**
 * JvmName stops this from clashing on the JVM with the top-level function that has the same name
 * and a single Context parameter.
 */
@JvmName("provideCoreComponentOf")
fun Context.provideCoreComponent(): CoreComponent = provideCoreComponent(this)

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.provideCoreComponent(): CoreComponent = provideCoreComponent(requireContext())
