/*
 * Declares the injection entry point that fills DiscoveryActivity's dependencies.
 */
package uk.co.quarator.chrysalis.discovery.di

import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity

interface AppComponent {
    fun inject(discoveryActivity: DiscoveryActivity)
}
