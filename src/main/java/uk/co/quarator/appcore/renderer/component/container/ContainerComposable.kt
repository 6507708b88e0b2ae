/*
 * Renders ContainerData by drawing its items through the given renderer inside a ContainerCell.
 * The cell's spacing comes from the data's horizontal and vertical outer spacing. The preview
 * builds its renderer from the multi-type preview helper and fills the container with the helper's
 * small content.
 */
package uk.co.quarator.appcore.renderer.component.container

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.container.datatypes.ContainerData
import uk.co.quarator.appcore.renderer.internal.AppCoreRendererImpl
import uk.co.quarator.appcore.renderer.internal.previews.multitype.PreviewMultiTypeRenderer
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.AppCoreRenderer
import uk.co.quarator.appcore.renderer.shared.datatypes.Behaviour

@Composable
fun ContainerComposable(
    data: ContainerData,
    renderer: AppCoreRenderer,
) {
    ContainerCell(ComponentSpacing(data.horizontalOuterSpacing, data.verticalOuterSpacing)) {
        Container(data.items, renderer)
    }
}

@Preview(showBackground = true)
@Composable
fun ContainerComposablePreview() {
    val previewContainer = PreviewMultiTypeRenderer
    SelectTheme {
        ContainerComposable(
            ContainerData(previewContainer.previewContentSmall),
            previewContainer.baseRendererBuilder(Behaviour.ExpandHorizontally).apply {
                // Registering ContainerPlugin under the class of ContainerData, before build() is
                // called, includes that plugin in the renderer passed to ContainerComposable.
                pluginMap[ContainerData::class] = ContainerPlugin()
            }.build()
        )
    }
}
