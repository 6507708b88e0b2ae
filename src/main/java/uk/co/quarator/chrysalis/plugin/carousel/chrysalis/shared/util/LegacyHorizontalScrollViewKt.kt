/*
 * Gives LegacyHorizontalScrollView an Rx stream of scroll-change events, built by
 * ScrollChangeObservable, for the scroll helpers to debounce.
 */
@file:JvmName("LegacyHorizontalScrollViewKt")

package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util

import androidx.annotation.CheckResult
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent
import io.reactivex.Observable

@CheckResult
fun LegacyHorizontalScrollView.legacyScrollChangeEvents(): Observable<ViewScrollChangeEvent> {
    return ScrollChangeObservable(this)
}
