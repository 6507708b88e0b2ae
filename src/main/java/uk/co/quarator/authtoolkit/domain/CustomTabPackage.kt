/*
 * Pairs a custom tab package name with its integer priority value.
 */
package uk.co.quarator.authtoolkit.domain

data class CustomTabPackage(val name: String, val priority: Int)
