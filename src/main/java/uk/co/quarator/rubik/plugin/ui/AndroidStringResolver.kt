/*
 * Implements StringResolver by forwarding each overload to the matching Resources.getString call,
 * whose argument-taking variants format the resource text with the given arguments in order.
 */
package uk.co.quarator.rubik.plugin.ui

import android.content.res.Resources

/**
 * StringResolver implementation that resolves text via an Android [Resources] object.
 */
class AndroidStringResolver(private val resources: Resources) : StringResolver {
    override fun resolve(stringResId: Int) = resources.getString(stringResId)
    /**
     * One argument fills the first format specifier in the resource string.
     */
    override fun resolve(stringResId: Int, formatArg: Any) = resources.getString(stringResId, formatArg)
    override fun resolve(stringResId: Int, formatArg1: Any, formatArg2: Any) =
        resources.getString(stringResId, formatArg1, formatArg2)

    override fun resolve(stringResId: Int, formatArg1: Any, formatArg2: Any, formatArg3: Any) =
        resources.getString(stringResId, formatArg1, formatArg2, formatArg3)
}
