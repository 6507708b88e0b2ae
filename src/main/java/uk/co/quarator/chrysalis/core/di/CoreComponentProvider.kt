/*
 * Implemented by the Application so CoreComponentHelper can fetch the shared component.
 */
package uk.co.quarator.chrysalis.core.di

interface CoreComponentProvider {

    val coreComponent: CoreComponent
}
