/*
 * Main-thread scheduling behind two interfaces: a periodic executor that keeps one repeating
 * wrapper per runnable, and a one-shot delayed executor, both posting to a Handler on the main
 * looper.
 */
package uk.co.quarator.smpan.timing

import android.os.Handler
import android.os.Looper

/** Runs a runnable again and again at an interval until it is stopped. */
interface PeriodicExecutor {
    fun startRunning(runnable: Runnable, interval: Interval)
    fun stopRunnable(runnable: Runnable?)
}

/** Runs a runnable once after a delay, or no more once cancelled. */
interface DelayedExecutor {
    fun executeAfterDelay(runnable: Runnable, delay: Interval)
    fun cancel(runnable: Runnable)
}

/** Periodic runs on the main looper; the first run comes one interval after the start. */
class HandlerPeriodicExecutor : PeriodicExecutor {
    private val handler = Handler(Looper.getMainLooper())
    private val repeaters = HashMap<Runnable, Runnable>()

    override fun startRunning(runnable: Runnable, interval: Interval) {
        // Restarting a runnable first cancels its old wrapper, so it never runs on two schedules
        // at once.
        stopRunnable(runnable)
        val repeater = object : Runnable {
            override fun run() {
                runnable.run()
                // Reposts only while it is still the registered wrapper, so a stop or restart from
                // inside runnable.run() ends this chain; with 1000 ms it runs at 1000, 2000, 3000
                // ms.
                if (repeaters[runnable] === this) handler.postDelayed(this, interval.toMillis())
            }
        }
        repeaters[runnable] = repeater
        handler.postDelayed(repeater, interval.toMillis())
    }

    override fun stopRunnable(runnable: Runnable?) {
        repeaters.remove(runnable)?.let { handler.removeCallbacks(it) }
    }
}

class HandlerDelayedExecutor : DelayedExecutor {
    private val handler = Handler(Looper.getMainLooper())

    override fun executeAfterDelay(runnable: Runnable, delay: Interval) {
        handler.postDelayed(runnable, delay.toMillis())
    }

    override fun cancel(runnable: Runnable) = handler.removeCallbacks(runnable)
}
