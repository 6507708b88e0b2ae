/*
 * Resolves the class name, then returns a new fragment from the map's provider for exactly that
 * class; a class missing from the map, subclasses included, falls back to FragmentFactory's
 * reflective no-argument construction.
 */
package uk.co.quarator.chrysalis.core.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the fragments bound in the component's fragment map; any other class is built by the
 * default no-argument route.
 */
class AppFragmentFactory @Inject constructor(
    private val fragments: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>
) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val fragmentClass = loadFragmentClass(classLoader, className)
        return fragments[fragmentClass]?.get() ?: super.instantiate(classLoader, className)
    }
}
