/*
 * Holds a navigation tab's title, its Link and whether it is selected, typed as Content.
 */
package uk.co.quarator.appcore.renderer.component.navigationtab.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

data class NavigationTabData(
    val title: String,
    val link: Link,
    val isSelected: Boolean
) : Content
