/*
 * Adds callbacks for carousel views: debounced scroll-settled hooks for RecyclerView and
 * LegacyHorizontalScrollView, a tap hook, and a TextView line cap fitted to its height. Scroll
 * hooks debounce by one second, so only the last event of a burst is checked on the main thread,
 * and each returns a Disposable the caller must keep and dispose to stop listening.
 */
@file:JvmName("ViewExtensionsKt")

package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.ClickListener
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking.RecyclerTouchListener

/**
 * Fires once scrolling has settled (last state in a quiet second is idle) and no more content lies
 * toward the reading end.
 */
@CheckReturnValue
@Suppress("UNCHECKED_CAST")
internal inline fun RecyclerView.doOnUserScrolledToEnd(
    crossinline onScrolledToEnd: () -> Unit
): Disposable =
    scrollStateChanges()
        .debounce(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { if (it == RecyclerView.SCROLL_STATE_IDLE && !canScrollHorizontally(layoutDirectionSign)) onScrolledToEnd() },
            { Timber.e(it) }
        )

@CheckReturnValue
@Suppress("UNCHECKED_CAST")
internal inline fun RecyclerView.doOnUserStartedScroll(
    crossinline onStartedScroll: () -> Unit
): Disposable =
    scrollStateChanges()
        .debounce(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                // Fires on the same settled-idle state, but only while content still remains
                // toward the reading end.
                if (it == RecyclerView.SCROLL_STATE_IDLE && canScrollHorizontally(
                        layoutDirectionSign
                    )
                ) onStartedScroll()
            },
            { Timber.e(it) }
        )

/**
 * Wraps the lambda in a ClickListener and registers a RecyclerTouchListener; nothing is returned,
 * so removing it needs the RecyclerView's own API.
 */
internal inline fun RecyclerView.doOnUserTap(
    context: Context,
    crossinline onUserTap: (position: Int) -> Unit
) = addOnItemTouchListener(
    RecyclerTouchListener(
        context,
        object : ClickListener {
            override fun onClick(position: Int) = onUserTap(position)
        }
    )
)

private val RecyclerView.layoutDirectionSign
    get() = if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1

@CheckReturnValue
@Suppress("UNCHECKED_CAST")
inline fun LegacyHorizontalScrollView.doOnUserScrolledToEnd(
    crossinline onScrolledToEnd: () -> Unit
): Disposable =
    legacyScrollChangeEvents()
        .debounce(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { if (!canScrollHorizontally(1)) onScrolledToEnd() }

@CheckReturnValue
@Suppress("UNCHECKED_CAST")
inline fun LegacyHorizontalScrollView.doOnUserStartedScroll(
    crossinline onStartedScroll: () -> Unit
): Disposable =
    legacyScrollChangeEvents()
        .debounce(1000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { if (canScrollHorizontally(1)) onStartedScroll() }

fun TextView.setDynamicEllipsize() {
    // Before the first layout, or with a layout pending, height is not final, so the work waits
    // for the next layout change.
    if (!isLaidOut || isLayoutRequested) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                l: Int,
                t: Int,
                r: Int,
                b: Int,
                oldL: Int,
                oldT: Int,
                oldR: Int,
                oldB: Int
            ) {
                // Removing itself first makes the listener run only once.
                v.removeOnLayoutChangeListener(this)
                // Integer division keeps only whole lines: height 100 and lineHeight 32 give
                // maxLines 3, and any height below one line gives 0.
                val ellipsizeLines = height / lineHeight
                maxLines = ellipsizeLines
                ellipsize = TextUtils.TruncateAt.END
            }
        })
    } else {
        val ellipsizeLines = height / lineHeight
        maxLines = ellipsizeLines
        ellipsize = TextUtils.TruncateAt.END
    }
}
