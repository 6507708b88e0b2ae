/*
 * Supplies allowed Custom Tab package names and one fallback package name.
 */
package uk.co.quarator.authtoolkit.capability.interfaces

interface CustomTabAllowListProvider {
    val allowList: List<String>
    val fallBackPackage: String
}
