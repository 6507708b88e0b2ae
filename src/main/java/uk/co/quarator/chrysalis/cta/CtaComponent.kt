/*
 * A list cell that renders a CtaViewModel into inflated views: render sets the title and subtitle
 * texts and shows up to two buttons, and click handlers are set separately by whoever holds the
 * cell.
 */
package uk.co.quarator.chrysalis.cta

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import uk.co.quarator.chrysalis.cta.databinding.CtaComponentBinding
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.visibleWhen

/**
 * Title, optional subtitle and up to two link buttons; a button without a model is hidden.
 */
class CtaComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Component<CtaViewModel> {

    /**
     * Inflated into this FrameLayout at construction, so the views exist before the first render.
     */
    private val binding = CtaComponentBinding.inflate(LayoutInflater.from(context), this)

    override fun render(model: CtaViewModel) = with(binding) {
        feedbackTitle.text = model.title
        feedbackSubtitle.text = model.subtitle
        feedbackSubtitle.visibility = visibleWhen(model.subtitle != null)
        // getOrNull keeps a short list from throwing. With one button, the first shows its title
        // and the second gets null text and is hidden; a third or later button is never shown.
        firstButton.text = model.buttons.getOrNull(0)?.title
        firstButton.visibility = visibleWhen(model.buttons.isNotEmpty())
        secondButton.text = model.buttons.getOrNull(1)?.title
        secondButton.visibility = visibleWhen(model.buttons.size > 1)
    }

    /**
     * render never touches listeners, so a listener set here stays in place across renders of
     * other models.
     */
    fun setFirstButtonOnClickListener(listener: View.OnClickListener) = binding.firstButton.setOnClickListener(listener)

    fun setSecondButtonOnClickListener(listener: View.OnClickListener) = binding.secondButton.setOnClickListener(listener)
}
