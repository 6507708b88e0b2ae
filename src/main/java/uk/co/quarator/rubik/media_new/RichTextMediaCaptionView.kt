package uk.co.quarator.rubik.media_new

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** The media cell's caption, which MediaComponent fills with styled spans and links. */
class RichTextMediaCaptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialTextView(context, attrs)
