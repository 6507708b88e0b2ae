/*
 * Shows an error message and a retry button from a generated binding, styled through theme
 * attributes. The shorter constructors chain to the three-argument one, which inflates the layout
 * into this view and applies the styled message text and colour. It also sets default layout
 * params; the public setters then change the message, attach a retry listener and show or remove
 * the button.
 */
package uk.co.quarator.rubik.plugin.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.plugin.R
import uk.co.quarator.rubik.plugin.databinding.RubikDefaultErrorBinding

class DefaultErrorLayout : ConstraintLayout {

    private val binding: RubikDefaultErrorBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.defaultErrorLayoutStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = RubikDefaultErrorBinding.inflate(LayoutInflater.from(this.context), this, true)

        // Values come from the XML attributes first, then the style named by defStyleAttr in the
        // theme, then the DefaultErrorLayout style as fallback.
        val styledAttributes: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DefaultErrorLayout,
            defStyleAttr,
            R.style.DefaultErrorLayout
        )
        layoutParams = LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        binding.errorMessage.text = styledAttributes.getString(R.styleable.DefaultErrorLayout_errorMessageText)
        // With no colour set in any of those layers the text is transparent and so invisible.
        binding.errorMessage.setTextColor(styledAttributes.getColor(R.styleable.DefaultErrorLayout_errorMessageTextColor, Color.TRANSPARENT))
        styledAttributes.recycle()
    }

    fun setErrorMessage(text: String) {
        binding.errorMessage.text = text
    }

    fun setErrorMessageAsHtml(text: CharSequence) {
        binding.errorMessage.text = text
    }

    fun setRetryOnClickListener(listener: View.OnClickListener) {
        binding.errorRetry.setOnClickListener(listener)
    }

    fun setRetryVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden retry button takes no space in the layout.
        when (isVisible) {
            true -> binding.errorRetry.visibility = View.VISIBLE
            false -> binding.errorRetry.visibility = View.GONE
        }

    }
}
