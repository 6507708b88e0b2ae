/*
 * Android view that shows a post heading. At construction it inflates its layout into itself and
 * wraps the generated binding in a PostHeadingView adapter. Every render call goes to a presenter,
 * which decides visibility and text and drives that adapter. The adapter only writes those values
 * onto the bound child views.
 */
package uk.co.quarator.rubik.postheading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.postheading.databinding.ViewHeadingBinding

class PostHeadingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Component<PostHeadingViewModel> {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout. This field must stay declared before the presenter, because Kotlin runs
     * property initialisers in order and the presenter reads the binding.
     */
    private val binding = ViewHeadingBinding.inflate(LayoutInflater.from(context), this, true)

    private val presenter = PostHeadingPresenter(BindingPostHeadingView(binding))

    override fun render(model: PostHeadingViewModel) {
        presenter.render(model)
    }

    /**
     * Turns each PostHeadingView call into a write on one bound widget. This keeps the presenter
     * free of Android widget types.
     */
    private class BindingPostHeadingView(private val binding: ViewHeadingBinding) : PostHeadingView {
        override fun setByline(model: BylineViewModel) {
            binding.headingByline.render(model)
        }

        override fun setBylineVisibility(visibility: Int) {
            binding.headingByline.visibility = visibility
        }

        override fun setSubtitle(subtitle: String) {
            binding.headingSubtitle.text = subtitle
        }

        override fun setSubtitleVisibility(visibility: Int) {
            binding.headingSubtitle.visibility = visibility
        }

        override fun setTime(time: String) {
            binding.headingTime.text = time
        }

        override fun setTitle(title: String) {
            binding.headingTitle.text = title
        }

        override fun setTitleVisibility(visibility: Int) {
            binding.headingTitle.visibility = visibility
        }

    }

}
