/*
 * Describes a container as an ordered list of Content items; because it is itself Content,
 * containers can nest inside other containers' items.
 */
package uk.co.quarator.appcore.renderer.component.container.datatypes

import uk.co.quarator.appcore.renderer.component.container.ContainerPlugin
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Omitted spacings fall back to the defaults held on ContainerPlugin.
 */
public data class ContainerData(
    val items: List<Content>,
    val horizontalOuterSpacing: Spacing = ContainerPlugin.defaultHorizontalOuterSpacing,
    val verticalOuterSpacing: Spacing = ContainerPlugin.defaultVerticalOuterSpacing,
) : Content
