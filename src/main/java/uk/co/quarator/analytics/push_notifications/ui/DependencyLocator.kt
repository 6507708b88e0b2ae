/*
 * Keeps one process-wide map from Class to instance: addDependency registers an object under a
 * class key, and locateDependency later fetches it by that same key.
 */
package uk.co.quarator.analytics.push_notifications.ui

import kotlin.jvm.JvmStatic

object DependencyLocator {

    private val dependencies: MutableMap<Class<*>, Any> = mutableMapOf()

    /**
     * Throws ClassCastException
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> locateDependency(clazz: Class<T>): T {
        return try {
            dependencies[clazz] as T
        } catch (e: ClassCastException) {
            throw ClassCastException("Dependency $clazz not found!")
        }
    }

    fun addDependency(dependency: Pair<Class<*>, Any>) {
        // A second registration for the same class replaces the earlier instance.
        dependencies[dependency.first] = dependency.second
    }
}
