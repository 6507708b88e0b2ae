/*
 * Wraps a PushManager call in an Observable. On subscription it asks UAirship.shared for the
 * instance, runs block on its pushManager, emits that one value and completes. T is bounded by Any
 * because RxJava rejects null items.
 */
package uk.co.quarator.analytics.push_notifications.airship

import android.content.Context
import com.urbanairship.UAirship
import com.urbanairship.push.PushManager
import io.reactivex.Observable

/** Runs work against Airship's push manager once Airship has taken off, and emits its result. */
object AirshipRunner {
    fun <T : Any> invoke(context: Context, block: (PushManager) -> T): Observable<T> =
        Observable.create { emitter ->
            UAirship.shared { airship ->
                emitter.onNext(block(airship.pushManager))
                emitter.onComplete()
            }
        }
}
