/*
 * Describes one grid row: its child content, four spacing values and an optional theme that
 * defaults to null; being Content itself, a row can appear wherever content is rendered.
 */
package uk.co.quarator.appcore.renderer.component.gridrow.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing
import uk.co.quarator.appcore.renderer.theme.api.model.CustomTheme

public data class GridRowData(
    val items: List<Content>,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing,
    val horizontalInnerSpacing: Spacing,
    val horizontalItemSpacing: Spacing,
    val customTheme: CustomTheme? = null
) : Content
