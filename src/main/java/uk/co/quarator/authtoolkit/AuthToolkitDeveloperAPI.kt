/*
 * Declares two developer hooks, testAutoSignIn and resetProvider, neither taking arguments.
 */
package uk.co.quarator.authtoolkit

interface AuthToolkitDeveloperAPI {
    fun testAutoSignIn()

    fun resetProvider()
}
