package uk.co.quarator.rubik.headline_new

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uk.co.quarator.rubik.plugin.cell.headline_new.databinding.RubikHeadlineNewLayoutBinding
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.visibleWhen
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * A story's headline with its publication and update times and its topic chip.
 */
class HeadlineComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val currentTime: CurrentTime = CurrentTime.System
) : FrameLayout(context, attrs), Component<HeadlineCellViewModel> {

    private val binding = RubikHeadlineNewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(model: HeadlineCellViewModel) {
        binding.headlineTitle.text = model.title
        val firstPublished = model.firstPublished.toTimestamp(currentTime)
        binding.headlineFirstPublished.text = firstPublished
        binding.headlineFirstPublished.visibility = visibleWhen(firstPublished != null)
        val lastPublished = model.lastPublished.toTimestamp(currentTime)
        binding.headlineLastPublished.text = lastPublished
        binding.headlineLastPublished.visibility = visibleWhen(lastPublished != null)
        binding.headlineTopic.text = model.topic?.text
        binding.headlineTopic.visibility = visibleWhen(model.topic != null)
    }

    fun setTopicClickListener(listener: () -> Unit) = binding.headlineTopic.setOnClickListener { listener() }

    fun unbind() = binding.headlineTopic.setOnClickListener(null)
}
