package uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R

/** The card's styled attributes, themed by smallVerticalPromoCardTheme; the caller recycles the array. */
fun Resources.Theme.getSmallVerticalPromoAttrs(attrs: AttributeSet?): TypedArray =
    obtainStyledAttributes(attrs, R.styleable.SmallVerticalPromoCardLayout, R.attr.smallVerticalPromoCardTheme, 0)
