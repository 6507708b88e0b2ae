/*
 * Builds a pair from the reified Content class and the provider, upcast to Provider<CellPlugin>;
 * that cast always holds because PluginProvider extends that type.
 */
@file:JvmName("PluginProviderKt")

package uk.co.quarator.rubik.plugin.util

import javax.inject.Provider
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin

inline fun <reified T : Content> pluginFor(provider: PluginProvider) =
    T::class.java as Class<out Content> to (provider as Provider<CellPlugin>)
