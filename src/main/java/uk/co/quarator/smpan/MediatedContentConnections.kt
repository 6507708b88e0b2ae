/*
 * Turns the callback-based connection lookups on BBCMediaItem into suspending calls. A plain
 * lookup cancels the waiting coroutine once every connection is used up. A failover lookup returns
 * null in that case, so the caller can stop retrying without handling an exception.
 */
package uk.co.quarator.smpan

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.quarator.mediaselector.models.BBCMediaItem
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection

suspend fun BBCMediaItem.awaitConnection(): BBCMediaItemConnection =
        suspendCancellableCoroutine { continuation ->
            getConnection(object : BBCMediaItem.ConnectionCallback {
                override fun connectionResolved(bbcMediaItemConnection: BBCMediaItemConnection) {
                    continuation.resume(bbcMediaItemConnection)
                }

                override fun connectionsExhausted() {
                    // Cancelling the continuation makes the suspended caller throw
                    // CancellationException, so awaitConnection never returns a null connection.
                    continuation.cancel()
                }
            })
        }

suspend fun BBCMediaItem.awaitFailoverConnection(): BBCMediaItemConnection? =
        suspendCancellableCoroutine { continuation ->
            failover(object : BBCMediaItem.ConnectionCallback {
                override fun connectionResolved(bbcMediaItemConnection: BBCMediaItemConnection) {
                    continuation.resume(bbcMediaItemConnection)
                }

                override fun connectionsExhausted() {
                    // Running out of connections is reported as null rather than cancellation,
                    // which is why this function's return type is nullable.
                    continuation.resume(null)
                }
            })
        }
