/*
 * Exposes a pre-roll plugin factory, which implementations may return as null.
 */
package uk.co.quarator.chrysalis.preroll

interface PreRollPluginFactoryProvider {
    fun providesPreRollPluginFactory(): PreRollPluginFactory?
}
