/*
 * Cell view model holding an upsell's heading, optional body and link button, with data-class
 * value equality.
 */
package uk.co.quarator.android.topicupsellcomponent

import uk.co.quarator.rubik.content.LinkButton
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class TopicUpsellViewModel(
    val heading: String,
    val body: String?,
    val button: LinkButton,
) : CellViewModel()
