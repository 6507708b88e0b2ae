/*
 * Shared helpers for carousel lists. One is a DiffUtil callback that defers each decision to the
 * old card's Diffable methods; the carousel item adapters use it. The other reads the
 * recommendations carousel's themed attributes.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.util.Diffable

/** Diffs carousel cards by their own Diffable rules. */
internal class CarouselCardDiffer : DiffUtil.ItemCallback<Diffable>() {
    /**
     * Identity, content equality and change payload are all decided by the old item against the
     * new one.
     */
    override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable) = oldItem.itemTheSame(newItem)

    /**
     * Suppresses the lint warning about equality in areContentsTheSame, since the comparison is
     * the Diffable's own.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable) = oldItem.contentsTheSame(newItem)

    /**
     * A non-null payload lets the adapter rebind only the changed part instead of the whole card.
     */
    override fun getChangePayload(oldItem: Diffable, newItem: Diffable): Any? = oldItem.getPayload(newItem)
}

/** The recommendations carousel's attributes as the theme sets them; the caller recycles the array. */
fun Context.getRecommendationStyleAttrs(): TypedArray =
    theme.obtainStyledAttributes(R.styleable.RecommendationCarouselLayout)
