package uk.co.quarator.rubik.rubiktime.formatter

/**
 * The unit a relative timestamp is given in.
 */
enum class TimeUnit {
    Now, Minutes, Hours, Days;

    companion object {
        /**
         * The largest unit that the distance (ms) holds at least once; under a minute is Now.
         */
        fun of(millis: Long): TimeUnit = when {
            millis.isLessThanOneMinute() -> Now
            millis.isLessThanOneHour() -> Minutes
            millis.isLessThanOneDay() -> Hours
            else -> Days
        }
    }
}
