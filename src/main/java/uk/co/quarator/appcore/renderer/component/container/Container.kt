/*
 * Draws a list of content items stacked top to bottom inside a tinted, rounded box whose colour,
 * corner radius and padding all come from the app theme. It draws no item itself: each one goes
 * back to the given renderer, so nested content of any registered type is drawn by its own plugin.
 * The preview builds such a renderer with ContainerPlugin registered and wraps the result in
 * SelectTheme.
 */
package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.component.container.datatypes.ContainerData
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

@Composable
fun Container(
	items: List<Content>,
	renderer: AppCoreRenderer
) = Box(
	modifier = Modifier
		.background(
			color = AppTheme.colors.dynamic.tertiaryBackground,
			shape = RoundedCornerShape(AppTheme.sizes.static.xSmall)
		)
		.padding(all = AppTheme.spacing.dynamic.smallForMob.xLargeForTab),
	contentAlignment = Alignment.TopStart
) {
	// Spans the full width with items pinned to the top-left, so narrow items line up on the start
	// edge, not centred.
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
        // Items are drawn in list order; an empty list leaves just the padded, tinted box.
        items.forEach {
			renderer.ComposableForData(it)
		}
	}
}

@Preview(showBackground = true)
@Composable
fun ContainerPreview() = PreviewMultiTypeRenderer.run {
	SelectTheme {
		Container(
			items = PreviewMultiTypeRenderer.previewContentSmall,
			renderer = PreviewMultiTypeRenderer.baseRendererBuilder(Behaviour.ExpandHorizontally)
				.registerPlugin(ContainerData::class, ContainerPlugin())
				.build()
		)
	}
}
