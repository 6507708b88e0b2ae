package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.ui

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R

/** The card's styled attributes; the caller recycles the array. */
internal fun Resources.Theme.obtainCardAttributes(attrs: AttributeSet?, defStyleAttr: Int): TypedArray =
    obtainStyledAttributes(attrs, R.styleable.ChrysalisSmallHorizontalPromoCardLayout, defStyleAttr, 0)
