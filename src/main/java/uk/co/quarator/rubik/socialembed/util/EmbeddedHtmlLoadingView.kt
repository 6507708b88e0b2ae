/*
 * Overlay that switches between a loading indicator, an error message and nothing at all while
 * embedded HTML loads. Its layout is inflated into itself at construction. setupErrorView sets the
 * error text and click action, then styles the text view from the theme's SocialEmbed attributes,
 * with a default style as fallback. The show and hide methods only toggle visibility, so each
 * leaves at most one child showing.
 */
package uk.co.quarator.rubik.socialembed.util

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.jvm.JvmOverloads
import uk.co.quarator.rubik.plugin.cell.socialembed.R
import uk.co.quarator.rubik.plugin.cell.socialembed.databinding.ViewSocialembedLoadingViewBinding
import uk.co.quarator.rubik.plugin.common.setTextAppearance

class EmbeddedHtmlLoadingView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = R.attr.socialEmbedTheme
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as the parent attaches the inflated layout directly to this frame.
     */
    private val binding = ViewSocialembedLoadingViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Values are resolved from the XML attrs first, then from the theme attribute defStyleAttr,
     * then from the default style. The caller must recycle the returned array.
     */
    private fun getAttributes(): TypedArray =
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.SocialEmbed, defStyleAttr,
            R.style.DefaultSocialEmbedTheme
        )

    private fun applyErrorStyle(textView: TextView, attributes: TypedArray) {
        textView.background = attributes.getDrawable(R.styleable.SocialEmbed_socialEmbedBackground)
        textView.setCompoundDrawablesWithIntrinsicBounds(attributes.getDrawable(R.styleable.SocialEmbed_socialEmbedDrawableStart), null, null, null)

        // A single value is used for all four paddings and for the gap beside the start drawable.
        val padding = readPadding(attributes)
        textView.compoundDrawablePadding = padding
        textView.setPadding(padding, padding, padding, padding)

        textView.setTextAppearance(
            attributes,
            R.styleable.SocialEmbed_socialEmbedTitleTextAppearance,
            R.style.SocialEmbedTextAppearance_DefaultTitle
        )
    }

    private fun readPadding(attributes: TypedArray): Int {
        // This fallback applies when the theme sets no socialEmbedPadding.
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.rubik_standard_view_padding)
        return attributes.getDimensionPixelSize(R.styleable.SocialEmbed_socialEmbedPadding, defaultPadding)
    }

    fun showLoading() {
        binding.run {
            errorTextView.visibility = View.GONE
            loaderView.visibility = View.VISIBLE
        }
    }

    fun hide() {
        binding.run {
            errorTextView.visibility = View.GONE
            loaderView.visibility = View.GONE
        }
    }

    fun showError() {
        binding.run {
            errorTextView.visibility = View.VISIBLE
            loaderView.visibility = View.GONE
        }
    }

    /**
     * Each call replaces the text and listener and applies the style again, so the method can be
     * called repeatedly.
     */
    fun setupErrorView(errorText: String, clickListener: () -> Unit) {
        binding.errorTextView.run {
            text = errorText
            setOnClickListener { clickListener() }
            getAttributes().apply {
                applyErrorStyle(this@run, this)
                // The TypedArray is recycled only after all styling is done; it must not be read
                // after this point.
                recycle()
            }
        }
    }
}
