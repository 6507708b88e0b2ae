/*
 * A CardView that inflates an inner layout chosen by a style attribute, looks up its child views
 * once in the constructor, and applies the styled text, size, colour and badge attributes before
 * anything else can touch it. Title, image and link are declared non-null; every other child is
 * nullable, so a layout that omits one simply turns the matching setters into no-ops. Callers then
 * drive the card through ContentCardView: text setters, badge presets that set icon, background
 * and text colour together, show/hide pairs, click wiring and image loading. The divider is shared
 * state: link text, info text and the explicit divider calls all set its visibility, and whichever
 * runs last wins.
 */
package uk.co.quarator.rubik.contentcard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.imageloader.util.ColorResLoadState
import uk.co.quarator.rubik.imageloader.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.image.transform

open class ContentCardLayout : CardView, ContentCardView {

    private val titleView: TextView
    /**
     * Nullable because findViewById returns null when the inflated layout has no such id; every
     * use goes through a safe call.
     */
    private val subtitleView: TextView?
    val image: ImageView
    val link: TextView
    private val divider: View?
    private val infoView: TextView?
    private val orderedBadgeView: TextView?
    val placeholder: Drawable?
    private val badgeView: View?
    private val badgeTextView: TextView?
    private val badgeIconView: ImageView?

    constructor(context: Context) : this(context, null)

    /**
     * Passes the theme attribute as the default style, so a theme can restyle every card created
     * from XML without touching each layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.contentCardLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        // Attribute values resolve from the XML attrs first, then the style referenced by
        // defStyleAttr, then R.style.ContentCardLayout. Inside this block the TypedArray is the
        // receiver for the get calls, while findViewById and the setters resolve to the card.
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.ContentCardLayout, defStyleAttr, R.style.ContentCardLayout)) {
            // Sets full width and content height on the card itself before its children exist.
            setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            // When the attribute is unset, the small horizontal promo contents are inflated.
            val contentCardLayoutResourceId = getResourceId(R.styleable.ContentCardLayout_contentCardLayout, R.layout.small_horizontal_promo_card_contents)
            // With a non-null root, inflate attaches the inflated views as children of this card,
            // so the findViewById calls below can find them.
            LayoutInflater.from(context).inflate(contentCardLayoutResourceId, this@ContentCardLayout)

            titleView = findViewById(R.id.content_card_title)
            subtitleView = findViewById(R.id.content_card_subtitle)
            image = findViewById(R.id.content_card_image)
            link = findViewById(R.id.content_card_link)
            divider = findViewById(R.id.content_card_info_divider)
            infoView = findViewById(R.id.content_card_info)
            orderedBadgeView = findViewById(R.id.content_card_ordered_badge)
            badgeView = findViewById(R.id.content_card_badge)
            badgeTextView = findViewById(R.id.content_card_badge_text)
            badgeIconView = findViewById(R.id.content_card_badge_icon)

            //Limit the number of lines on larger font size
            if (resources.configuration.fontScale > 1f) {
                with(titleView) {
                    // Shrinks multi-line limits in proportion to the font scale, rounding down.
                    // For example, maxLines 3 at fontScale 1.3 gives 3 / 1.3 = 2.3, so 2. Limits
                    // of 1 are left alone.
                    if (minLines > 1) minLines = (minLines / resources.configuration.fontScale).toInt()
                    if (maxLines > 1) maxLines = (maxLines / resources.configuration.fontScale).toInt()
                }
            }

            // When neither the attrs nor the styles give a value, size 0 px and colour 0 (fully
            // transparent) are applied as they are. The same holds for every size and colour read
            // below.
            setTitleText(getString(R.styleable.ContentCardLayout_contentCardTitleText))
            setTitleTextSize(getDimension(R.styleable.ContentCardLayout_contentCardTitleTextSize, 0.0f))
            setTitleTextColor(getColor(R.styleable.ContentCardLayout_contentCardTitleTextColor, 0))

            setSubtitleText(getString(R.styleable.ContentCardLayout_contentCardSubtitleText))
            setSubtitleTextSize(getDimension(R.styleable.ContentCardLayout_contentCardSubtitleTextSize, 0.0f))
            setSubtitleTextColor(getColor(R.styleable.ContentCardLayout_contentCardSubtitleTextColor, 0))

            setLinkText(getString(R.styleable.ContentCardLayout_contentCardLinkText))
            setLinkTextSize(getDimension(R.styleable.ContentCardLayout_contentCardLinkTextSize, 0.0f))
            setLinkTextColor(getColor(R.styleable.ContentCardLayout_contentCardLinkTextColor, 0))

            setInfoText(getString(R.styleable.ContentCardLayout_contentCardInfoText))
            setInfoTextSize(getDimension(R.styleable.ContentCardLayout_contentCardInfoTextSize, 0.0f))
            setInfoTextColor(getColor(R.styleable.ContentCardLayout_contentCardInfoTextColor, 0))

            // Kept for createLoadState, which prefers this drawable over a transparent colour
            // while an image loads.
            placeholder = getDrawable(R.styleable.ContentCardLayout_contentCardImagePlaceholder)

            // The raw int is handed to View visibility, so attribute values must be View.VISIBLE,
            // INVISIBLE or GONE. An unset attribute gives GONE.
            setBadgeVisibility(getVisibilityAttribute(this, R.styleable.ContentCardLayout_contentCardBadgeVisibility))
            setBadgeText(getString(R.styleable.ContentCardLayout_contentCardBadgeText))
            // An unset attribute yields a null drawable, which clears any icon the inflated layout
            // set.
            setBadgeIcon(getDrawable(R.styleable.ContentCardLayout_contentCardBadgeIcon))
            setBadgeTextSize(getDimension(R.styleable.ContentCardLayout_contentCardBadgeTextSize, 0.0f))
            setBadgeTextColor(getColor(R.styleable.ContentCardLayout_contentCardBadgeTextColor, 0))
            setBadgeBackgroundColor(getColor(R.styleable.ContentCardLayout_contentCardBadgeBackgroundColor, 0))
            // The int is used as a Typeface style such as BOLD or ITALIC; it defaults to NORMAL.
            setBadgeTextStyle(getInt(R.styleable.ContentCardLayout_contentCardBadgeStyle, Typeface.NORMAL))

            setOrderedBadgeVisibility(getVisibilityAttribute(this, R.styleable.ContentCardLayout_contentCardOrderedBadgeVisibility))
            setOrderedBadgeText(getString(R.styleable.ContentCardLayout_contentCardOrderedBadgeText))
            setOrderedBadgeTextSize(getDimension(R.styleable.ContentCardLayout_contentCardTitleTextSize, 0.0f))

            // Must come after the last read from the TypedArray; no attribute may be read once it
            // is recycled.
            recycle()
        }
    }

    /**
     * Final because the constructor calls it; an override in a subclass would run before that
     * subclass's own fields are initialised. The other final overrides follow the same rule.
     */
    override final fun setTitleText(text: CharSequence?) = titleView.setText(text)

    /**
     * getDimension already returns pixels, so the size is applied in px; using sp here would scale
     * it a second time.
     */
    private fun setTitleTextSize(@Dimension size: Float) = titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

    private fun setTitleTextColor(@ColorInt color: Int) = titleView.setTextColor(color)

    override final fun setSubtitleText(text: CharSequence?) {
        subtitleView?.apply { setText(text) }
    }

    private fun setSubtitleTextSize(@Dimension size: Float) {
        subtitleView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    private fun setSubtitleTextColor(@ColorInt color: Int) {
        subtitleView?.apply {
            setTextColor(color)
        }
    }

    override final fun setBadgeText(text: CharSequence?) {
        badgeTextView?.apply {
            setText(text)
        }
    }

    private fun setBadgeTextSize(@Dimension size: Float) {
        badgeTextView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    private fun setBadgeTextColor(@ColorInt color: Int) {
        badgeTextView?.apply {
            setTextColor(color)
        }
    }

    override final fun setBadgeTextStyle(style: Int) {
        badgeTextView?.apply {
            // A null typeface with a style makes TextView pick the default family in that style.
            setTypeface(null, style)
        }
    }

    override final fun setLinkText(text: CharSequence?) {
        // Null, empty or whitespace-only text hides both the link and the divider; for example, "
        // " trims to length 0. Any other text is set, and both views are shown. The old text stays
        // in the hidden link.
        if (text == null || text.trim().length <= 0) {
            link.visibility = View.GONE
            divider?.run {
                visibility = View.GONE
            }
        } else {
            link.apply {
                setText(text)
                visibility = View.VISIBLE
            }
            divider?.run {
                visibility = View.VISIBLE
            }
        }
    }

    private fun setLinkTextSize(@Dimension size: Float) = link.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

    private fun setLinkTextColor(@ColorInt color: Int) = link.setTextColor(color)

    override final fun setInfoText(text: CharSequence?) {
        infoView?.apply { setText(text) }
    }

    /**
     * Changes only what accessibility services announce for the info view; the visible text is
     * untouched. It does nothing when the layout has no info view.
     */
    override fun setInfoTextDescription(contentDescription: String) {
        infoView?.apply {
            this.contentDescription = contentDescription
        }
    }

    private fun setInfoTextSize(@Dimension size: Float) {
        infoView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    private fun setInfoTextColor(@ColorInt color: Int) {
        infoView?.apply {
            setTextColor(color)
        }
    }

    override final fun setOrderedBadgeText(text: CharSequence?) {
        orderedBadgeView?.apply { setText(text) }
    }

    private fun setOrderedBadgeTextSize(@Dimension size: Float) {
        orderedBadgeView?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    /**
     * Each badge preset sets the icon, background and text colour together but leaves the
     * visibility alone, so showBadge must be called separately. The gallery preset is the only one
     * with a transparent background and white text.
     */
    override fun setGalleryBadge() {
        setBadgeIcon(R.drawable.ic_camera_white)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        setBadgeTextColor(ContextCompat.getColor(context, android.R.color.white))
    }

    /**
     * The large video and audio and small video and audio presets share white backgrounds and dark
     * text, and differ only in icon.
     */
    override fun setLargeVideoBadge() {
        setBadgeIcon(R.drawable.ic_large_video)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.rubik_bbc_ebon))
    }

    override fun setLargeAudioBadge() {
        setBadgeIcon(R.drawable.ic_large_audio)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.rubik_bbc_ebon))
    }

    override fun setSmallVideoBadge() {
        setBadgeIcon(R.drawable.ic_small_video)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.rubik_bbc_ebon))
    }

    override fun setSmallAudioBadge() {
        setBadgeIcon(R.drawable.ic_small_audio)
        setBadgeBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
        setBadgeTextColor(ContextCompat.getColor(context, R.color.rubik_bbc_ebon))
    }

    override fun hideBadge() {
        setBadgeVisibility(View.GONE)
    }

    override fun showBadge() {
        setBadgeVisibility(View.VISIBLE)
    }

    /**
     * The dimension resource is resolved to pixels, which matches the px unit used in
     * setBadgeTextSize.
     */
    override fun setLargeMediaPromoBadgeTextSize() {
        setBadgeTextSize(resources.getDimension(R.dimen.large_badge_text_size))
    }

    override fun setLargeLivePromoBadgeTextSize() {
        setBadgeTextSize(resources.getDimension(R.dimen.large_live_badge_text_size))
    }

    /**
     * Acts on the whole badge container, so text and icon visibility set separately survive a hide
     * and show.
     */
    private fun setBadgeVisibility(visibility: Int) {
        badgeView?.apply { this.visibility = visibility }
    }

    override fun hideDivider() {
        divider?.apply {
            visibility = View.GONE
        }
    }


    override fun showDivider() {
        divider?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Shared by both badge visibility attributes; when the attribute is absent the badge starts as
     * GONE.
     */
    private fun getVisibilityAttribute(typedArray: TypedArray, attribute: Int): Int {
        return typedArray.getInt(attribute, View.GONE)
    }

    override fun hideBadgeText() {
        badgeTextView?.apply {
            visibility = View.GONE
        }
    }

    override fun showBadgeText() {
        badgeTextView?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideBadgeIcon() {
        badgeIconView?.apply {
            visibility = View.GONE
        }
    }

    override fun showBadgeIcon() {
        badgeIconView?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun showInfoText() {
        infoView?.apply {
            visibility = View.VISIBLE
        }
        divider?.apply {
            visibility = View.VISIBLE
        }
    }

    override fun hideInfoText() {
        infoView?.apply {
            visibility = View.GONE
        }
        divider?.apply {
            visibility = View.GONE
        }
    }

    private fun hasBadgeIcon(): Boolean {
        // False both when no icon is set and when the layout has no badge icon view.
        return badgeIconView?.drawable != null
    }

    /**
     * Shows the icon view only when it holds a drawable; otherwise it hides it, so an empty slot
     * takes no space.
     */
    fun disableBadgeIcon() {
        if (hasBadgeIcon()) {
            showBadgeIcon()
        } else {
            hideBadgeIcon()
        }
    }

    override fun hideOrderedBadge() {
        orderedBadgeView?.apply {
            visibility = View.GONE
        }
    }

    override fun showOrderedBadge() {
        orderedBadgeView?.apply {
            visibility = View.VISIBLE
        }
    }

    /**
     * Replaces any earlier card listener, including one from setCardClickListener, so the last
     * call wins.
     */
    override fun setCardClick(navigator: Navigator, itemClickIntent: PluginItemEvent.ItemClickEvent) {
        setOnClickListener { navigator.navigateTo(itemClickIntent) }
    }

    /**
     * Sits on the link view alone; clicks there do not reach the card's listener.
     */
    override fun setLinkClick(navigator: Navigator, itemClickIntent: PluginItemEvent.ItemClickEvent) {
        link.setOnClickListener { navigator.navigateTo(itemClickIntent) }
    }

    override fun setCardClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    override fun setLinkClickListener(listener: () -> Unit) {
        link.setOnClickListener { listener() }
    }

    private fun setBadgeIcon(@DrawableRes icon: Int) {
        setBadgeIcon(ContextCompat.getDrawable(context, icon))
    }

    private fun setBadgeIcon(icon: Drawable?) {
        badgeIconView?.apply {
            setImageDrawable(icon)
        }
    }

    private fun setBadgeBackgroundColor(@ColorInt color: Int) {
        badgeView?.apply {
            setBackgroundColor(color)
        }
    }

    private fun setOrderedBadgeVisibility(visibility: Int) {
        orderedBadgeView?.apply { setVisibility(visibility) }
    }

    override fun loadImage(imageModel: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader?) {
        // A zero width means the image has not been measured yet, and the request URL needs the
        // real pixel width.
        if (image.measuredWidth == 0) {
            // Not measured yet: retry once the layout has happened
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                // Hooked on the card, not the image. The listener removes itself before retrying
                // so it fires once; if the width is still 0, the retry registers a fresh one.
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    loadImage(imageModel, imageSizingMethod, imageLoader)
                }

            })
        } else {
            // A 100 px wide version serves as the low-resolution thumbnail carried by the load
            // state while the full-width image loads.
            val placeholderUrl = imageModel.url.transform(100, imageSizingMethod)
            val url = imageModel.url.transform(image.measuredWidth, imageSizingMethod)
            // With a null loader nothing is requested and the image keeps whatever it showed
            // before.
            imageLoader?.run { loadImage(image, url, createLoadState(placeholderUrl), ImageLoader.Crop.from(imageModel.circular)) }
        }
    }

    override fun clearImage() {
        // Resource id 0 clears the current drawable without loading anything.
        image.setImageResource(0)
    }

    /**
     * Matches the params set in the constructor, so children added without params also fill the
     * width and wrap the height.
     */
    public override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * The styled placeholder drawable wins if present; otherwise a transparent colour is used.
     * Both carry the thumbnail URL.
     */
    fun createLoadState(thumbnailUrl: String): ImageLoader.LoadState = placeholder?.run {
        DrawableLoadState(this, thumbnailUrl)
    } ?: ColorResLoadState(context, android.R.color.transparent, thumbnailUrl)

}
