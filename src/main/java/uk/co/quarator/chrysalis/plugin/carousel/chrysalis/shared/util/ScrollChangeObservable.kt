/*
 * Turns the legacy scroll-change callbacks of a LegacyHorizontalScrollView into an RxJava
 * Observable of ViewScrollChangeEvent. Each subscription creates one disposable that also serves
 * as the listener: it is given to the observer, then registered on the view, forwards scroll
 * changes while it is live, and unregisters itself when disposed.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util

import android.view.View
import com.jakewharton.rxbinding3.view.ViewScrollChangeEvent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class ScrollChangeObservable(
    private val view: LegacyHorizontalScrollView
) : Observable<ViewScrollChangeEvent>() {

    override fun subscribeActual(observer: Observer<in ViewScrollChangeEvent>) {
        val disposable = ScrollChangeDisposable(view, observer)
        // The observer receives the disposable before the listener is registered, so it can
        // dispose before any event is delivered.
        observer.onSubscribe(disposable)
        view.addOnLegacyOnScrollChangeListener(disposable)
    }

    class ScrollChangeDisposable(
        private val view: LegacyHorizontalScrollView,
        private val observer: Observer<in ViewScrollChangeEvent>
    ): MainThreadDisposable(), LegacyHorizontalScrollView.LegacyOnScrollChangeListener {

        /**
         * MainThreadDisposable runs this on the main thread even when disposal happens on another
         * thread, so the listener is removed on the view's own thread.
         */
        override fun onDispose() {
            view.removeOnLegacyOnScrollChangeListener(this)
        }

        override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // Drops callbacks that arrive after disposal but before the listener has been removed.
            if (!isDisposed) {
                observer.onNext(ViewScrollChangeEvent(view, scrollX, scrollY, oldScrollX, oldScrollY))
            }
        }

    }
}
