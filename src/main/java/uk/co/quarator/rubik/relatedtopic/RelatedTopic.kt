/*
 * toViewModel turns content into a RelatedTopicViewModel, and RelatedTopicComponent renders it by
 * showing the text. The click event travels on the model for whoever binds the view.
 */
package uk.co.quarator.rubik.relatedtopic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.DefaultCellSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.relatedtopic.databinding.RubikItemRelatedTopicBinding
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.uiaction.Action

/**
 * A topic related to the story; a tap opens the topic when it has a link.
 */
data class RelatedTopicViewModel(val text: String, val clickEvent: PluginItemEvent.ItemClickEvent?) : CellViewModel()

/**
 * A topic with no link maps to a null clickEvent, which leaves the cell without a tap action.
 */
fun toViewModel(topic: RelatedTopic): RelatedTopicViewModel =
    RelatedTopicViewModel(topic.text, topic.link?.let { PluginItemEvent.ItemClickEvent(Action.TOPIC, it) })

/**
 * Related topics take the default cell layout.
 */
class RelatedTopicCellSpec : LayoutSpec by DefaultCellSpec

class RelatedTopicComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Component<RelatedTopicViewModel> {

    /**
     * Inflates the layout into this FrameLayout at construction, so the title view exists before
     * any render.
     */
    private val binding = RubikItemRelatedTopicBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only the text is set here; clickEvent is left to the binder.
     */
    override fun render(model: RelatedTopicViewModel) {
        binding.relatedTopicTitle.text = model.text
    }
}
