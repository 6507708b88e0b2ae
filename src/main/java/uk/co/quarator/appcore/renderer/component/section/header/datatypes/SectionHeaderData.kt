/*
 * Carries one section header's settings: the title text and both outer spacings are required,
 * while the link and subtitle may each be null.
 */
package uk.co.quarator.appcore.renderer.component.section.header.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

data class SectionHeaderData(
    val text: String,
    val link: Link?,
    val subtitle: String?,
    val horizontalOuterSpacing: Spacing,
    val verticalOuterSpacing: Spacing
) : Content
