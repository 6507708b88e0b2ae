/*
 * A FrameLayout that shows a section header cell. It inflates its layout binding, wraps that
 * binding in a private SectionHeaderView adapter and lets SectionHeaderPresenter decide the text,
 * content description, visibility and clickability. render stores the model's link intent for
 * click wiring, runs the presenter, then resolves a text appearance from the theme.
 * setOnClickListener attaches a listener only when a link intent is already stored, so it has to
 * be called after render.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.R
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.databinding.ItemSectionHeaderBinding
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation.SectionHeaderPresenter
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.presentation.SectionHeaderView
import uk.co.quarator.rubik.content.Style
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class SectionHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Component<SectionHeaderViewModel> {

    private val binding: ItemSectionHeaderBinding =
        ItemSectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private val headerView = SectionHeaderViewAdapter(binding, context)
    private val presenter = SectionHeaderPresenter(headerView)

    private var clickEvent: PluginItemEvent.ItemClickEvent? = null

    /**
     * Does nothing when the last rendered model had no link intent. The event is captured at call
     * time, so a later render with a different intent does not change a listener that is already
     * attached.
     */
    fun setOnClickListener(onClicked: (PluginItemEvent.ItemClickEvent) -> Unit) {
        clickEvent?.let { event ->
            binding.root.setOnClickListener {
                onClicked(event)
            }
        }
    }

    override fun render(model: SectionHeaderViewModel) {
        clickEvent = model.linkIntent
        presenter.render(model)

        // Style.SMALL selects the small text appearance attribute, and every other style uses the
        // regular one.
        val typedValue = TypedValue()
        if (model.style == Style.SMALL) {
            context.theme.resolveAttribute(R.attr.sectionHeaderTextAppearanceSmall, typedValue, true)
        } else {
            context.theme.resolveAttribute(R.attr.sectionHeaderTextAppearanceRegular, typedValue, true)
        }
        binding.sectionName.setTextAppearance(context, typedValue.resourceId)
    }

    private class SectionHeaderViewAdapter(private val binding: ItemSectionHeaderBinding, private val context: Context) :
        SectionHeaderView {

        override fun setClickable(clickable: Boolean) {
            binding.root.isClickable = clickable
        }

        override fun setSectionContentDescription(name: String) {
            binding.sectionName.contentDescription =
                context.getString(R.string.section_header_content_description, name)
        }

        override fun setSectionName(name: String) {
            binding.sectionName.text = name
        }

        /**
         * Applies the same value to the name text and the root layout, so the two stay in step.
         */
        override fun setVisibility(visibility: Int) {
            binding.sectionName.visibility = visibility
            binding.root.visibility = visibility
        }
    }
}
