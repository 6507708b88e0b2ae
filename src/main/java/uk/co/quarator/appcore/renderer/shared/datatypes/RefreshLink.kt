/*
 * Singleton AppCoreLink with no fields, unlike Link's payload list.
 */
package uk.co.quarator.appcore.renderer.shared.datatypes

public data object RefreshLink: AppCoreLink
