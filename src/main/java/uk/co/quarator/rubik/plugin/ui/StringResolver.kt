package uk.co.quarator.rubik.plugin.ui

import androidx.annotation.StringRes

/**
 * StringResolver interface allows us to hide platform specific implementation details of text resolution away from
 * a controller. It should be implemented for each platform and passed into controllers that require access to strings
 * on the platform in question.
 */
interface StringResolver {
    fun resolve(@StringRes stringResId: Int): String
    /**
     * Fixed-arity overloads replace varargs; arguments fill the resource's format placeholders in
     * order.
     */
    fun resolve(@StringRes stringResId: Int, formatArgs: Any): String
    fun resolve(@StringRes stringResId: Int, formatArg1: Any, formatArg2: Any): String
    fun resolve(@StringRes stringResId: Int, formatArg1: Any, formatArg2: Any, formatArg3: Any): String
}
