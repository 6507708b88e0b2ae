/*
 * Builds preview renderers that already know two sample Content types, cats and dogs, so a plugin
 * under preview has sample children it can draw.
 */
package uk.co.quarator.appcore.renderer.internal.previews.multitype

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * A renderer for previews that draws two kinds of sample content (cats and dogs), sized by the
 * given behaviour, beside the plugin under preview.
 */
object PreviewMultiTypeRenderer {
    /**
     * Three mixed items, cat, dog, cat, so a preview shows both sample plugins and a repeat.
     */
    val previewContentSmall: List<Content> = listOf(
        PreviewDatatypeCat("Siamese"),
        PreviewDatatypeDog("Beagle"),
        PreviewDatatypeCat("Persian"),
    )

    fun baseRendererBuilder(behaviour: Behaviour): AppCoreRendererImpl.Builder {
        // The behaviour becomes the modifier both sample plugins receive; ExpandHorizontally, for
        // example, makes each sample fill the width.
        val modifier = when (behaviour) {
            Behaviour.WrapContent -> Modifier
            Behaviour.ExpandHorizontally -> Modifier.fillMaxWidth()
            Behaviour.ExpandFully -> Modifier.fillMaxSize()
        }
        return AppCoreRendererImpl.Builder()
            .registerPlugin(CatPlugin(modifier))
            .registerPlugin(DogPlugin(modifier))
    }

    /**
     * The plugin under preview is registered after the cat and dog plugins, and every call builds
     * a new renderer.
     */
    inline fun <reified T : Content> getRenderer(plugin: RendererPlugin<T>, behaviour: Behaviour): AppCoreRenderer =
        baseRendererBuilder(behaviour).registerPlugin(plugin).build()
}
