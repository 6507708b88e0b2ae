/*
 * Millisecond values on a media timeline: a base TimeStamp with arithmetic and comparison, and
 * subclasses that only tag a value as a start, end or position, built through their static
 * factories. Equality and hashing use the milliseconds alone, so a MediaStartTime of 5000 equals a
 * MediaPosition of 5000. MediaProgress bundles one of each with a simulcast flag and, unlike the
 * stamps, counts its own class in equality.
 */
package uk.co.quarator.smpan.playercontroller.media

import uk.co.quarator.smpan.annotation.SMPUnpublished

/**
 * A point or span on the media timeline in milliseconds. Two time stamps are equal when they hold
 * the same milliseconds, whatever their kind.
 */
@SMPUnpublished
open class TimeStamp(private val milliseconds: Long) {
    fun toMilliseconds(): Long = milliseconds

    /**
     * Integer division truncates toward zero: 1999 ms gives 1, and -1500 ms gives -1.
     */
    fun toSeconds(): Long = milliseconds / 1000

    /**
     * A null other counts as zero, so 3000 ms minus null is 3000 ms; the result is always a plain
     * TimeStamp, not the receiver's subclass.
     */
    fun subtracting(other: TimeStamp?): TimeStamp = TimeStamp(milliseconds - (other?.milliseconds ?: 0))

    /**
     * False for null, so no stamp is less than a missing one.
     */
    fun isLessThan(other: TimeStamp?): Boolean = other != null && milliseconds < other.milliseconds

    override fun equals(other: Any?): Boolean = other is TimeStamp && other.milliseconds == milliseconds

    override fun hashCode(): Int = milliseconds.hashCode()

    override fun toString(): String = "${milliseconds}ms"
}

@SMPUnpublished
class MediaStartTime(milliseconds: Long) : TimeStamp(milliseconds) {
    companion object {
        @JvmStatic fun fromMilliseconds(milliseconds: Long) = MediaStartTime(milliseconds)
        /**
         * Seconds times 1000 in Long arithmetic: 90 s gives 90000 ms; values past Long.MAX_VALUE /
         * 1000 wrap silently.
         */
        @JvmStatic fun fromSeconds(seconds: Long) = MediaStartTime(seconds * 1000)
    }
}

@SMPUnpublished
class MediaEndTime(milliseconds: Long) : TimeStamp(milliseconds) {
    companion object {
        @JvmStatic fun fromMilliseconds(milliseconds: Long) = MediaEndTime(milliseconds)
        @JvmStatic fun fromSeconds(seconds: Long) = MediaEndTime(seconds * 1000)
    }
}

@SMPUnpublished
class MediaPosition(milliseconds: Long) : TimeStamp(milliseconds) {
    /**
     * UNKNOWN equals any other zero position under equals, which is why it must be told apart by
     * identity (===).
     */
    companion object {
        /** Identity-compared by callers: a position nobody knows yet. */
        @JvmField val UNKNOWN = MediaPosition(0)
        @JvmStatic fun fromMilliseconds(milliseconds: Long) = MediaPosition(milliseconds)
        @JvmStatic fun from(timeStamp: TimeStamp) = MediaPosition(timeStamp.toMilliseconds())
    }
}

@SMPUnpublished
open class MediaProgress(
    val startTime: MediaStartTime,
    val position: MediaPosition,
    val endTime: MediaEndTime,
    val isScrubbableSimulcast: Boolean
) {
    val startTimeInMilliseconds: Long get() = startTime.toMilliseconds()
    val positionInMilliseconds: Long get() = position.toMilliseconds()
    val endTimeInMilliseconds: Long get() = endTime.toMilliseconds()

    /** Progress before any is known; listeners are not told of it. */
    class MediaProgressUnknown : MediaProgress(MediaStartTime(0), MediaPosition(0), MediaEndTime(0), false)

    /**
     * Also requires the same runtime class, so a MediaProgressUnknown never equals zero() even
     * though all its values match.
     */
    override fun equals(other: Any?): Boolean = other is MediaProgress && other.javaClass == javaClass &&
        other.startTime == startTime && other.position == position && other.endTime == endTime &&
        other.isScrubbableSimulcast == isScrubbableSimulcast

    override fun hashCode(): Int = listOf(startTime, position, endTime, isScrubbableSimulcast).hashCode()

    override fun toString(): String = "$startTime/$position/$endTime"

    companion object {
        @JvmStatic fun zero() = MediaProgress(MediaStartTime(0), MediaPosition(0), MediaEndTime(0), false)
    }
}

@SMPUnpublished
data class VideoMediaEncodingMetadata(private val bitrate: MediaBitrate, private val ratio: Float) {
    fun mediaBitrate(): MediaBitrate = bitrate
    fun widthHeightRatio(): Float = ratio
}

@SMPUnpublished
data class AudioMediaEncodingMetadata(private val bitrate: MediaBitrate) {
    fun mediaBitrate(): MediaBitrate = bitrate
}
