/*
 * Declares two RxJava scheduler accessors, io and ui, for callers to inject.
 */
package uk.co.quarator.chrysalis.core.network

import io.reactivex.Scheduler

interface RxJavaScheduler {
    fun io(): Scheduler
    fun ui(): Scheduler
}
