/*
 * Names a javax.inject provider that yields CellPlugin instances.
 */
package uk.co.quarator.rubik.plugin.util

import javax.inject.Provider
import uk.co.quarator.rubik.plugin.CellPlugin

interface PluginProvider : Provider<CellPlugin>
