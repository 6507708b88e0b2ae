/*
 * Shared Optimizely constants: action and key strings for tracking, plus the event-dispatch (60
 * seconds) and datafile-download (15 minutes) intervals, each paired with a TimeUnit so callers
 * read the amount and unit together.
 */
@file:JvmName("OptimizelyServiceKt")

package uk.co.quarator.chrysalis.core.optimizely

import java.util.concurrent.TimeUnit

const val OPTIMIZELY_ACTIVATE = "activate"

const val OPTIMIZELY_EXPERIMENTS = "experiments"

const val OPTIMIZELY_EVENT_DISPATCH_INTERVAL = 60L
val OPTIMIZELY_EVENT_DISPATCH_INTERVAL_UNIT = TimeUnit.SECONDS

const val OPTIMIZELY_DATAFILE_DOWNLOAD_INTERVAL = 15L
val OPTIMIZELY_DATAFILE_DOWNLOAD_INTERVAL_UNIT = TimeUnit.MINUTES

const val OPTIMIZELY_TRACKER_TYPE = "optimizely_v1"
const val OPTIMIZELY_ACTIVATE_TRACKER_TYPE = "optimizely_v1_activate"
const val OPTIMIZELY_EVENT_NAME_KEY = "action_name"
