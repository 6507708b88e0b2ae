/*
 * A FrameLayout that draws a collection header from its view model. The click listener is set
 * through clickEvent and cleared through unbind, which callers pair across binds.
 */
package uk.co.quarator.rubik.collectionheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uk.co.quarator.rubik.plugin.cell.collection.header.databinding.RubikCollectionHeaderLayoutBinding
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.visibleWhen

/**
 * A collection's title with an optional subtitle; the whole header is tappable when it links on.
 */
class CollectionHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Component<CollectionHeaderViewModel> {

    private val binding = RubikCollectionHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(model: CollectionHeaderViewModel) {
        // The title is shown as given, even when it is empty.
        binding.collectionHeaderTitle.text = model.titleName
        binding.collectionHeaderSubtitle.text = model.subtitle
        // The subtitle is hidden when it is null or empty.
        binding.collectionHeaderSubtitle.visibility = visibleWhen(!model.subtitle.isNullOrEmpty())
        // The description is set on the whole layout, which is also the part that takes taps.
        binding.collectionHeaderLayout.contentDescription = model.contentDescription
    }

    /**
     * Calling this again replaces the previous listener.
     */
    fun clickEvent(listener: () -> Unit) = binding.collectionHeaderLayout.setOnClickListener { listener() }

    /**
     * Clearing the listener means a later reuse of this view cannot fire an earlier listener.
     */
    fun unbind() = binding.collectionHeaderLayout.setOnClickListener(null)
}
