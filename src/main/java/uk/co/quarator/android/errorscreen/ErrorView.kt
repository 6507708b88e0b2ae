/*
 * Builds a scrolling error screen by inflating its message, secondary message, retry button and
 * no-network views into itself. It styles the three texts from theme attributes. Callers then set
 * the texts, wire the retry click and switch visibility through the setters.
 */
package uk.co.quarator.android.errorscreen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import uk.co.quarator.android.errorscreen.databinding.MyTopicsErrorViewBinding

class ErrorView : ScrollView {
    private val binding: MyTopicsErrorViewBinding

    constructor(context: Context) : this(context, null)

    /**
     * Defaults defStyleAttr to the theme's mytopics_errorStyle attribute, so a theme can restyle
     * every ErrorView.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.mytopics_errorStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = MyTopicsErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Each value is looked up in the XML attrs first, then in the style that defStyleAttr
        // points to, and finally in MyTopicsError.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MyTopicsErrorLayout,
            defStyleAttr,
            R.style.MyTopicsError
        )
        // Stretches the content to at least the viewport height, so a short message still fills
        // the screen.
        isFillViewport = true
        binding.errorMessage.setTextAppearance(
            attributes,
            R.styleable.MyTopicsErrorLayout_myTopicsErrorTextAppearance,
            R.style.MyTopicsError_Message
        )
        binding.errorRetry.setTextAppearance(
            attributes,
            R.styleable.MyTopicsErrorLayout_myTopicsErrorRetryAppearance,
            R.style.MyTopicsError_Retry
        )
        binding.errorMessageSecondary.setTextAppearance(
            attributes,
            R.styleable.MyTopicsErrorLayout_myTopicsErrorSubTextAppearance,
            R.style.MyTopicsError_SubTitleMessage
        )
        // Frees the TypedArray, so it must come after the last setTextAppearance call that reads
        // it.
        attributes.recycle()
    }

    fun hideSecondaryErrorMessage() {
        binding.errorMessageSecondary.visibility = GONE
    }

    fun setButtonMessage(text: String) {
        binding.errorRetry.text = text
        binding.errorMessage.visibility = VISIBLE
    }

    fun setErrorMessage(text: String) {
        binding.errorMessage.text = text
        binding.errorMessage.visibility = VISIBLE
    }

    fun setRetryOnClickListener(listener: View.OnClickListener) {
        binding.apply {
            errorMessage.visibility = VISIBLE
            // The larger hit area is applied in a posted task, after the parent has laid out the
            // button.
            errorRetry.increaseButtonHitArea()
            errorRetry.setOnClickListener(listener)
        }
    }

    fun setRetryVisibility(isVisible: Boolean) {
        binding.apply {
            // The no-network view always shares the retry button's visibility.
            errorRetry.visibility = if (isVisible) VISIBLE else GONE
            noNetworkConnection.visibility = if (isVisible) VISIBLE else GONE
        }
    }

    fun setSecondaryErrorMessage(text: String) {
        binding.errorMessageSecondary.text = text
        binding.errorMessageSecondary.visibility = VISIBLE
    }
}
