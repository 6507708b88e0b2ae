/*
 * A ConstraintLayout that shows one image cell: an image, a badge and an optional rich-text
 * caption flanked by vertical lines. It inflates the layout into itself, wraps the binding in a
 * ViewDelegate that implements ImageCellView, and gives that delegate to an ImageCellPresenter.
 * render and unbind only forward to the presenter, which then calls the delegate's setters.
 * Styling comes from the NewImageLayout styleable: init reads it once for the badge, caption and
 * line margins, and the delegate reads it again each time a caption is shown. Tap callbacks are
 * stored on the delegate and are read only when a tap happens, so they can be set before or after
 * render.
 */
package uk.co.quarator.rubik.image_new

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Paint
import android.text.TextUtils
import android.text.method.ArrowKeyMovementMethod
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import java.util.Locale

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.image_new.databinding.RubikNewImageLayoutBinding
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextSpanDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextUnderlineDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.hasLinks
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

/**
 * The default style attribute is newImageLayoutStyle, so the theme can restyle the cell without
 * XML attributes.
 */
class ImageComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.newImageLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr), Component<ImageCellViewModel> {

    /**
     * Inflated with this view as parent, so the layout's children become children of this
     * ConstraintLayout, and applyDimensionRatio casts binding.root to ConstraintLayout.
     */
    private val binding: RubikNewImageLayoutBinding = RubikNewImageLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val viewDelegate: ViewDelegate
    private val presenter: ImageCellPresenter
    /**
     * One loader per cell, shared with the delegate and used for every image this cell loads.
     */
    private val imageLoader = GlideImageLoader(context)

    /**
     * Binds presenter calls to the views in the binding. styledAttributes returns a new TypedArray
     * on each call, and the caller must recycle it once it has read every value it needs.
     */
    class ViewDelegate(
        val binding: RubikNewImageLayoutBinding,
        val imageLoader: GlideImageLoader,
        val styledAttributes: () -> TypedArray
    ) : ImageCellView {
        // Read when the image is clicked, not when the click listener is set, so a later
        // setImageTapListener call takes effect without reloading the image.
        private var imageTapListener: (() -> Unit)? = null
        private var spanTapListener: ((PluginItemEvent.ItemClickEvent) -> Unit)? = null

        override fun setBadgeText(badge: ContentCardBadge) {
            binding.imageItemBadge.text = badge.text
        }

        override fun setBadgeVisibility(badgeVisibility: ContentCardBadge) {
            binding.imageItemBadge.visibility = badgeVisibility.visibility
        }

        override fun setupPhotoTapListener() {
            // Function not added for this binding
        }

        override fun hideRichTextCaption() {
            binding.imageRichTextCaption.visibility = View.GONE
        }

        // Shows the caption, sets its link handling, colours and decorators from a fresh
        // TypedArray, and passes the rich text to the span decorator.
        override fun showRichTextCaption(richTextViewModel: RichTextViewModel) {
            binding.imageRichTextCaption.let {
                it.visibility = View.VISIBLE
                // The direction comes from the default locale, not from the view's resolved layout
                // direction. Only the right-to-left case changes the lines: the right line is
                // shown and the left one hidden, and otherwise both keep their current visibility.
                val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
                // This array is recycled at the end of this block, after every read below; a read
                // placed after the recycle call would fail.
                val attributes = styledAttributes()

                if (isRtl) {
                    binding.imageItemVerticalLineRight.visibility = View.VISIBLE
                    binding.imageItemVerticalLineLeft.visibility = View.GONE
                }

                // LinkMovementMethod is needed for link spans to receive taps. Without links,
                // ArrowKeyMovementMethod is used instead.
                it.movementMethod = if (richTextViewModel.hasLinks()) {
                    LinkMovementMethod.getInstance()
                } else {
                    ArrowKeyMovementMethod.getInstance()
                }

                it.setLinkTextColor(attributes.getColor(R.styleable.NewImageLayout_imageRichTextLinkColour,
                    ContextCompat.getColor(it.context, R.color.richTextCaption)))
                // The caption view draws this decorator in its own draw, so it must be assigned to
                // the view before the next draw to take effect.
                val underlineDecorator = it.createUnderlineDecorator(attributes)
                it.textUnderlineDecorator = underlineDecorator
                // Span taps are passed to whatever spanTapListener holds at tap time. A null
                // listener makes the tap do nothing.
                it.createSpanDecorator(attributes).decorate(richTextViewModel) {
                    spanTapListener?.invoke(it)
                }

                attributes.recycle()
            }
        }

        override fun setAltText(altText: String?) {
            binding.imageItem.contentDescription = altText
        }

        // setImageResource(0) clears the current drawable. The click listener is also removed so a
        // cleared cell does not react to taps.
        override fun clearImage() {
            binding.imageItem.setImageResource(0)
            binding.imageItem.setOnClickListener(null)
            binding.imageItem.isClickable = false
        }

        override fun setImage(
            image: Image, imageSizingMethod: ImageSizingMethod, model: ImageCellViewModel
        ) {
            // dimensionRatio() builds the ConstraintLayout ratio string, e.g. aspectRatio 1.5
            // gives "1.5f". The ConstraintSet is applied only when this differs from the ratio
            // already on the view, which avoids a constraint pass on every bind with the same
            // ratio.
            val dimensionRatioString = model.dimensionRatio()
            if (dimensionRatioString != binding.imageItem.dimensionRatio()) {
                applyDimensionRatio(dimensionRatioString)
            }

            // Loading is sized from the view's width, so it runs now only when the view has been
            // laid out and has no pending layout. Otherwise it waits for the next layout change.
            // The listener removes itself first, so it fires once per setImage call.
            if (binding.imageItem.let { it.isLaidOut && !it.isLayoutRequested }) {
                imageLoader.loadImage(image, imageSizingMethod, binding.imageItem)
            } else {
                binding.imageItem.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        view.removeOnLayoutChangeListener(this)
                        imageLoader.loadImage(image, imageSizingMethod, binding.imageItem)
                    }
                })
            }

            // The image is made clickable at once, before the load finishes. The click only
            // invokes imageTapListener, which may be null.
            binding.imageItem.let {
                it.isClickable = true
                it.setOnClickListener {
                    imageTapListener?.invoke()
                }
            }
        }

        // Clones the constraints of the whole layout, changes only the dimension ratio of
        // image_item, and applies the result back. Constraints on the other views are kept as they
        // were.
        private fun applyDimensionRatio(dimensionRatio: String?) {
            val constraintSet = ConstraintSet()
            val layout = binding.root as ConstraintLayout
            constraintSet.clone(layout)
            constraintSet.setDimensionRatio(R.id.image_item, dimensionRatio)
            constraintSet.applyTo(layout)
        }

        // Passing null stops tap callbacks, but the image stays clickable until clearImage is
        // called.
        fun setImageTapListener(onImageTapped: (() -> Unit)?) {
            this.imageTapListener = onImageTapped
        }

        fun setSpanTapListener(onSpanTapped: (PluginItemEvent.ItemClickEvent) -> Unit) {
            this.spanTapListener = onSpanTapped
        }

        // Both the crosshead and intro appearances are read from the caption appearance attribute,
        // with the default caption style as fallback.
        private fun RichTextCaptionView.createSpanDecorator(attributes: TypedArray): RichTextSpanDecorator {
            return RichTextSpanDecorator(
                view = this,
                crossheadTextAppearance = attributes
                    .getResourceId(R.styleable.NewImageLayout_imageCaptionRichTextAppearance,
                        R.style.ImageTextAppearance_DefaultRichTextCaptionStyle),
                introTextAppearance = attributes
                    .getResourceId(R.styleable.NewImageLayout_imageCaptionRichTextAppearance,
                        R.style.ImageTextAppearance_DefaultRichTextCaptionStyle)
            )
        }

        // Colour, stroke width and top margin each fall back to a resource when the style omits
        // them. The dimension defaults are read as whole pixels and then converted to float.
        private fun RichTextCaptionView.createUnderlineDecorator(attributes: TypedArray): RichTextUnderlineDecorator {
            return RichTextUnderlineDecorator(
                view = this,
                underlinePaint = Paint().apply {
                    color = attributes
                        .getColor(R.styleable.NewImageLayout_imageRichTextUnderlineColour,
                            ContextCompat.getColor(this@createUnderlineDecorator.context,
                                R.color.richTextUnderlineColour))
                    strokeWidth = attributes
                        .getDimension(R.styleable.NewImageLayout_imageRichTextUnderlineThickness,
                            resources.getDimensionPixelSize(R.dimen.richTextUnderlineThickness).toFloat())
                },
                underlineTopMargin = attributes
                    .getDimension(R.styleable.NewImageLayout_imageRichTextUnderlineTopMargin,
                        resources.getDimensionPixelSize(R.dimen.richTextUnderlineTopMargin).toFloat())
            )
        }
    }

    /**
     * binding and imageLoader are initialised before this block because their declarations come
     * first. The presenter must be created after viewDelegate, which it receives.
     */
    init {
        // Full width and content height. A parent that adds this view with its own LayoutParams
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The lambda makes the same call as obtainImageStyledAttributes, so caption styling
        // resolves from the same theme style as the styling done in init.
        viewDelegate = ViewDelegate(binding, imageLoader) {
            context.theme.obtainStyledAttributes(
                null, R.styleable.NewImageLayout, R.attr.newImageLayoutStyle, R.style.NewImageLayout
            )
        }
        presenter = ImageCellPresenter(viewDelegate)
        applyBadgeTextAppearance()
        applyBadgeVisibility()
        applyCaptionTextAppearance()
        applyVerticalLinesMargins()
    }

    fun setOnImageTapped(omImageTapped: (() -> Unit)?) {
        viewDelegate.setImageTapListener(omImageTapped)
    }

    fun setOnSpanTapped(onSpanTapped: (PluginItemEvent.ItemClickEvent) -> Unit) {
        viewDelegate.setSpanTapListener(onSpanTapped)
    }

    /**
     * The AttributeSet is null, so values come only from the theme's newImageLayoutStyle or the
     * NewImageLayout style, never from XML attributes passed to the constructor. Each call returns
     * a new array, and every caller here recycles its own.
     */
    private fun obtainImageStyledAttributes() = context.theme.obtainStyledAttributes(
        null, R.styleable.NewImageLayout, R.attr.newImageLayoutStyle, R.style.NewImageLayout
    )

    private fun applyBadgeTextAppearance() {
        val imageAttributes = obtainImageStyledAttributes()
        binding.imageItemBadge.setTextAppearance(
            imageAttributes,
            R.styleable.NewImageLayout_imageBadgeTextAppearance,
            R.style.ImageTextAppearance_DefaultBadgeText
        )
        imageAttributes.recycle()
    }

    private fun applyBadgeVisibility() {
        val cellAttributes = obtainImageStyledAttributes()
        cellAttributes.getInt(R.styleable.NewImageLayout_newImageBadgeVisibility, View.GONE)
        cellAttributes.recycle()
    }

    private fun applyCaptionTextAppearance() {
        val cellAttributes = obtainImageStyledAttributes()
        binding.imageRichTextCaption.setTextAppearance(
            cellAttributes,
            R.styleable.NewImageLayout_imageCaptionRichTextAppearance,
            R.style.ImageTextAppearance_DefaultRichTextCaptionStyle
        )
        cellAttributes.recycle()
    }

    /**
     * One spacing value sets the outer edge of each line: the left margin of the left line and the
     * right margin of the right line. Both lines also get the same colour. The other margins are
     * kept.
     */
    private fun applyVerticalLinesMargins() {
        val cellAttributes = obtainImageStyledAttributes()
        val margin = cellAttributes.getDimensionPixelSize(
            R.styleable.NewImageLayout_imageRichTextVerticalLinesEdgeSpacing,
            resources.getDimensionPixelSize(R.dimen.image_item_vertical_line_default_outside_margin)
        )
        binding.imageItemVerticalLineLeft.let {
            it.setBackgroundColor(cellAttributes.getColor(R.styleable.NewImageLayout_imageRichTextVerticalLinesColour,
                ContextCompat.getColor(it.context, R.color.richTextCaption)))
            // The cast needs the layout to give this line margin-capable LayoutParams. The params
            // are changed in place during init, before the first layout pass.
            val marginLayoutParams = (it.layoutParams as MarginLayoutParams)
            marginLayoutParams.setMargins(
                margin, marginLayoutParams.topMargin,
                marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin
            )
        }
        binding.imageItemVerticalLineRight.let {
            it.setBackgroundColor(cellAttributes.getColor(R.styleable.NewImageLayout_imageRichTextVerticalLinesColour,
                ContextCompat.getColor(it.context, R.color.richTextCaption)))
            val marginLayoutParams = (it.layoutParams as MarginLayoutParams)
            marginLayoutParams.setMargins(
                marginLayoutParams.leftMargin, marginLayoutParams.topMargin,
                margin, marginLayoutParams.bottomMargin
            )
        }
        cellAttributes.recycle()
    }

    /**
     * All state changes for a model go through the presenter, which decides which delegate methods
     * to call.
     */
    override fun render(model: ImageCellViewModel) {
        presenter.render(model)
    }

    fun unbind() {
        presenter.unbind()
    }
}
