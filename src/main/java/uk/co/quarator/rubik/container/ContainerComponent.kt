package uk.co.quarator.rubik.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import uk.co.quarator.rubik.container.databinding.RubikContainerBinding

/**
 * A vertical stack of the views of a container's children.
 */
class ContainerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = RubikContainerBinding.inflate(LayoutInflater.from(context), this, true)

    fun clearContainer() = binding.container.removeAllViews()

    fun addToContainer(view: View) = binding.container.addView(view)
}
