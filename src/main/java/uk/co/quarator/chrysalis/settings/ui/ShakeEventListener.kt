/*
 * Detects a shake from sensor events and calls onShake once per detected shake, then starts over.
 * Each event's movement is the absolute change in the sum of the three axis values against the
 * last counted reading. A large enough movement counts if it comes within 200 ms of the previous
 * count, and three counts within 400 ms of the first one trigger the callback. A longer gap clears
 * all state, including the stored reading.
 */
package uk.co.quarator.chrysalis.settings.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import kotlin.math.abs

class ShakeEventListener(
  private val onShake: () -> Unit
) : SensorEventListener {

    private var firstShakeTime = 0L

    private var shakeCount = 0

    private var lastShakeTime = 0L

    private var lastX: Float = 0.0f

    private var lastY: Float = 0.0f

    private var lastZ: Float = 0.0f

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) { }

    override fun onSensorChanged(se: SensorEvent) {
        val x = se.values[0]
        val y = se.values[1]
        val z = se.values[2]

        // Example: stored values sum to 0 and the new values are 6, 5 and 1, so the sum is 12 and
        // the movement is 12, which is above 10. After a reset the stored values are zero, so the
        // next event is compared against a zero sum.
        val movement = abs(x + y + z - lastX - lastY - lastZ).toDouble()
        if (movement > SHAKE_THRESHHOLD) {
            val currentTime = System.currentTimeMillis()

            // A zero firstShakeTime means no sequence is in progress; setting lastShakeTime as
            // well makes the gap 0, so the first shake always counts.
            if (firstShakeTime == 0L) {
                firstShakeTime = currentTime
                lastShakeTime = currentTime
            }

            if (currentTime - lastShakeTime < SHAKE_SUCCESSIVE_THRESHHOLD) {
                lastShakeTime = currentTime
                shakeCount++
                lastX = x
                lastY = y
                lastZ = z
                // Example: counts at t, t+150 and t+300 give shakeCount 3 and a span of 300 ms,
                // which is under 400, so onShake fires.
                if (shakeCount >= SHAKE_COUNT && currentTime - firstShakeTime < SHAKE_SHAKE_THRESHHOLD) {
                    onShake()
                    reset()
                }
            } else {
                // A gap of 200 ms or more drops the sequence, and this event itself is not
                // counted.
                reset()
            }
        }
    }

    private fun reset() {
        firstShakeTime = 0
        shakeCount = 0
        lastShakeTime = 0
        lastX = 0f
        lastY = 0f
        lastZ = 0f
    }

    companion object {
        private const val SHAKE_THRESHHOLD = 10
        private const val SHAKE_COUNT = 3
        private const val SHAKE_SUCCESSIVE_THRESHHOLD = 200 // This allows at most 200 ms between shakes
        private const val SHAKE_SHAKE_THRESHHOLD = 400 // All shakes happen within 400 ms
    }
}
