package uk.co.quarator.chrysalis.navigation

import android.app.Application
import android.content.Context
import java.lang.reflect.Proxy
import uk.co.quarator.chrysalis.core.TestAppInfo
import uk.co.quarator.chrysalis.core.di.CoreComponent
import uk.co.quarator.chrysalis.core.di.CoreComponentProvider
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DarkModePreferenceMapper

/**
 * An object of interface T that answers the methods named in [answers] with their values and any
 * other method with its return type's empty value (nothing, false, 0), so that a screen test gives
 * only the parts of a graph that its screen reads.
 */
inline fun <reified T : Any> answering(vararg answers: Pair<String, Any?>): T {
    val map = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when {
            method.name in map -> map[method.name]
            method.name == "equals" -> proxy === args?.get(0)
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "answering ${T::class.java.simpleName}"
            method.returnType == Boolean::class.javaPrimitiveType -> false
            method.returnType == Int::class.javaPrimitiveType -> 0
            method.returnType == Long::class.javaPrimitiveType -> 0L
            else -> null
        }
    } as T
}

/**
 * The application of nav's screen tests: its core graph is the one the test sets.
 */
class NavTestApp : Application(), CoreComponentProvider {
    var core: CoreComponent = answering()
    override val coreComponent: CoreComponent get() = core

    /** The app's preferences over a file of the test's, with onboarding already seen. */
    fun preferences(): SharedPreferencesRepository {
        val prefs = getSharedPreferences("nav_test", Context.MODE_PRIVATE)
        val edit = prefs.edit()
        listOf(
            uk.co.quarator.chrysalis.core.R.string.key_show_onboarding,
            uk.co.quarator.chrysalis.core.R.string.key_show_onboarding_chrysalis_update,
            uk.co.quarator.chrysalis.core.R.string.key_show_onboarding_my_news,
            uk.co.quarator.chrysalis.core.R.string.key_show_onboarding_notifications
        ).forEach { edit.putBoolean(getString(it), false) }
        edit.commit()
        return SharedPreferencesRepository(this, prefs, DarkModePreferenceMapper(this), TestAppInfo())
    }
}
