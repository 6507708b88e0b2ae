/*
 * nextDouble lies in [0, 1): probability 0 never passes, 1 always does, and 0.25 passes about one
 * call in four.
 */
package co.uk.quarator.telemetry.aws

import kotlin.random.Random

/** Decides whether a monitoring service samples its events: true with the given probability. */
class MonitoringSamplingRandomNumberService {
    fun passesRandomCheck(probability: Double): Boolean = Random.nextDouble() < probability
}
