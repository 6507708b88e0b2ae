/*
 * Links ContainerData to the renderer: when the renderer gets that data type, it calls this
 * plugin's Composable, which passes the data and the renderer on to ContainerComposable. The
 * companion holds default spacing, with theme spacing on both axes.
 */
package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.container.datatypes.ContainerData
import uk.co.quarator.appcore.renderer.internal.RendererPlugin
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class ContainerPlugin : RendererPlugin<ContainerData> {

	@Composable
	override fun Composable(data: ContainerData, renderer: AppCoreRenderer) =
		ContainerComposable(
			data = data,
			renderer = renderer
		)

	companion object {
		val defaultHorizontalOuterSpacing = Spacing.Theme
		// Takes the horizontal value, so changing the horizontal default also changes the vertical
		// one.
		val defaultVerticalOuterSpacing = defaultHorizontalOuterSpacing
		// Packs both outer spacing defaults into one ComponentSpacing value.
		val defaultComponentSpacing = ComponentSpacing(
			horizontalOuterSpacing = defaultHorizontalOuterSpacing,
			verticalOuterSpacing = defaultVerticalOuterSpacing
		)
	}
}
