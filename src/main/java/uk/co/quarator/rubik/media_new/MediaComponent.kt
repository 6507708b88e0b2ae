/*
 * Vertical layout that holds the player container, a caption and a side line. render stores the
 * model and styles the caption. setSmpMediaPlayer then binds the player to that stored model, so
 * it has to come after render. Only one player stays bound until unbind clears it, which also lets
 * a recycled view take a player again.
 */
package uk.co.quarator.rubik.media_new

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.media_new.R
import uk.co.quarator.rubik.plugin.cell.media_new.databinding.RubikMediaLayoutBinding
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextSpanDecorator
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.hasLinks
import uk.co.quarator.rubik.plugin.component.Component

/**
 * The media cell: the player in its container, above the item's rich-text caption (with a line at its side),
 * whose links report their taps. The player is given to the rendered item once, until unbind.
 */
class MediaComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), Component<MediaCellViewModel> {

    private val binding = RubikMediaLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Kept so that a player set later is bound to the last rendered item.
     */
    private var model: MediaCellViewModel? = null
    private var mediaPlayer: SMPMediaPlayer? = null
    /**
     * Empty until set, so taps before setOnSpanTapped do nothing.
     */
    private var onSpanTapped: (PluginItemEvent.ItemClickEvent) -> Unit = {}

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun render(model: MediaCellViewModel) {
        this.model = model
        val caption = model.richTextViewModel
        binding.mediaRichTextCaption.isVisible = caption != null
        binding.mediaItemVerticalLineLeft.isVisible = caption != null
        // With no caption, both views are hidden and no styling happens.
        caption ?: return
        binding.mediaRichTextCaption.movementMethod = if (caption.hasLinks()) LinkMovementMethod.getInstance() else null
        // The tap lambda reads onSpanTapped only when a span is tapped, so a listener set after
        // render is still used.
        RichTextSpanDecorator(
            binding.mediaRichTextCaption,
            R.style.ImageTextAppearance_DefaultRichTextCaptionStyle,
            R.style.ImageTextAppearance_DefaultRichTextCaptionStyle
        ).decorate(caption) { onSpanTapped(it) }
    }

    fun setSmpMediaPlayer(mediaPlayer: SMPMediaPlayer) {
        val model = model
        // Ignored before any render, and while a player is already bound.
        if (model == null || this.mediaPlayer != null) return
        this.mediaPlayer = mediaPlayer
        mediaPlayer.bindPlayer(model, binding.mediaViewContainer)
    }

    fun setOnSpanTapped(listener: (PluginItemEvent.ItemClickEvent) -> Unit) {
        onSpanTapped = listener
    }

    fun unbind() {
        // Frees the container and clears the guard, so the next setSmpMediaPlayer binds again.
        mediaPlayer?.unbindPlayer(binding.mediaViewContainer)
        mediaPlayer = null
    }
}
