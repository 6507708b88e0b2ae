/*
 * Stores one fixed-size block of semaphore waiter slots in an atomic array. When a waiter is
 * cancelled, its slot is overwritten with the cancellation marker and the base segment is then
 * told that the slot is cleaned.
 */
package app.concurrent

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.sync.CANCELLED
import kotlinx.coroutines.sync.SEGMENT_SIZE

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : Segment<SemaphoreSegment>(id, prev, pointers) {
    val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val numberOfSlots: Int get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Mark the slot as cancelled and release it
        slots[index] = CANCELLED
        onSlotCleaned()
    }

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
