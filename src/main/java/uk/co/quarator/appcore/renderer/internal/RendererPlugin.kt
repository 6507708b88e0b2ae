/*
 * The contract by which a renderer draws one Content type, plus the map a builder keys by Content
 * class; pluginSet returns a new, empty HashMap on every call.
 */
package uk.co.quarator.appcore.renderer.internal

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * Draws one kind of Content; the renderer is passed so that containers can draw their children.
 */
interface RendererPlugin<T : Content> {
    @Composable
    fun Composable(data: T, renderer: AppCoreRenderer)
}

/**
 * An empty plugin map for a renderer builder to fill.
 */
fun pluginSet(): HashMap<KClass<out Content>, RendererPlugin<out Content>> = HashMap()
