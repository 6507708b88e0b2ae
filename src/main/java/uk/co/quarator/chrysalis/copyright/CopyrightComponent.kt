package uk.co.quarator.chrysalis.copyright

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import uk.co.quarator.chrysalis.copyright.databinding.ItemCopyrightBinding
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

class CopyrightComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.copyrightItemLayoutStyle
) : FrameLayout(context, attrs, defStyle),
    Component<CopyrightCellViewModel> {

    /**
     * Declared before the presenter and the init block because both use it, and Kotlin runs
     * initializers in order.
     */
    private val binding = ItemCopyrightBinding.inflate(LayoutInflater.from(context), this, true)
    private val presenter = CopyrightCellPresenter(BindingCellView(binding))

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        applyTitleTextAppearance()
    }

    /**
     * Passes null attributes, so only the theme's style attribute and the fallback style are read,
     * and the constructor's attrs are not used here.
     */
    private fun Context.obtainTypedArray(): TypedArray = theme.obtainStyledAttributes(
        null,
        R.styleable.CopyrightItemLayout,
        R.attr.copyrightItemLayoutStyle,
        R.style.CopyrightItemLayout
    )

    private fun applyTitleTextAppearance() = context.obtainTypedArray().run {
        binding.copyrightItemTitle.setTextAppearance(
            this,
            R.styleable.CopyrightItemLayout_copyrightTitleTextAppearance,
            R.style.DefaultCopyrightTitleTextAppearance
        )
    }

    override fun render(model: CopyrightCellViewModel) = presenter.render(model)

    /**
     * Adapts the generated binding to the view interface the presenter expects.
     */
    private class BindingCellView(private val binding: ItemCopyrightBinding) : CopyrightCellView {
        override fun setTitleText(text: String) {
            binding.copyrightItemTitle.text = text
        }
    }
}
