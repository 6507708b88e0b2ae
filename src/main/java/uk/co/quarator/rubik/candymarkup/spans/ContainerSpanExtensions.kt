/*
 * Gives each container type a single TextAppearanceSpan. The style comes from a theme attribute
 * that the host theme may set, and a built-in default style is used when the theme does not define
 * it.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.content.Context
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import uk.co.quarator.rubik.candymarkup.R
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerType

internal fun ContainerSpan.toNativeSpans(context: Context): List<Any> {
    // This when is the return value with no else branch. Any new ContainerType constant must get a
    // branch here before the code compiles.
    return when (type) {
        ContainerType.CROSS_HEAD -> context.textAppearanceSpans(
            R.attr.crossHeadTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultCrossHead
        )
        ContainerType.HEADING -> context.textAppearanceSpans(
            R.attr.headingTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultHeading
        )
        ContainerType.SUB_HEADING -> context.textAppearanceSpans(
            R.attr.subHeadingTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultSubHeading
        )
        ContainerType.INTRODUCTION -> context.textAppearanceSpans(
            R.attr.introductionTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultIntroduction
        )
        ContainerType.TRANSMISSION_INFO -> context.textAppearanceSpans(
            R.attr.transmissionInfoTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultTransmissionInfo
        )
        ContainerType.PARAGRAPH -> context.textAppearanceSpans(
            R.attr.paragraphTextAppearance,
            R.style.CandyMarkupTextAppearance_DefaultParagraph
        )
    }
}

/**
 * Wraps the span in a list so that containers share the List<Any> shape that render expects from
 * every converter.
 */
internal fun Context.textAppearanceSpans(
    @AttrRes textAppearanceAttr: Int,
    @StyleRes textAppearanceDefault: Int
): List<Any> {
    return mutableListOf<Any>().apply {
        add(this@textAppearanceSpans.resolveTextAppearanceSpan(textAppearanceAttr, textAppearanceDefault))
    }
}

private fun Context.resolveTextAppearanceSpan(
    @AttrRes attribute: Int,
    @StyleRes defaultValue: Int
): TextAppearanceSpan {
    // resolveAttribute with resolveRefs set to true follows references to the final value. It
    // returns false when the theme lacks the attribute, which selects the default style.
    val resourceId = TypedValue().let { resourceValue ->
        if (theme.resolveAttribute(attribute, resourceValue, true)) {
            resourceValue.resourceId
        } else {
            defaultValue
        }
    }

    // A new span is built on every call. This matters because one span object set at a second
    // range on a Spannable moves rather than duplicates.
    return TextAppearanceSpan(this, resourceId)
}
