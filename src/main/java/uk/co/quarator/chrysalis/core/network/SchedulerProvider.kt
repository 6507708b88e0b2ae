/*
 * Gives callers RxJava schedulers: background work runs on the shared I/O pool, and results arrive
 * on the Android main thread.
 */
package uk.co.quarator.chrysalis.core.network

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : RxJavaScheduler {
    override fun io(): Scheduler = Schedulers.io()
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
