/*
 * Wraps another frame clock so each frame request first waits while the latch is closed, then
 * passes straight through to the upstream clock; waiters are tracked in the latch under its lock.
 */
package app.frameclock

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

class PausableMonotonicFrameClock(private val upstream: MonotonicFrameClock) : MonotonicFrameClock {
    private val pendingFrames = Latch()

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        return with(pendingFrames) {
            // Suspend until the latch is opened
            if (!synchronized(lock) { isOpen }) suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(lock) { awaiters.add(continuation) }
                // Removing the continuation on cancellation keeps a cancelled request out of the
                // awaiters list.
                continuation.invokeOnCancellation { synchronized(lock) { awaiters.remove(continuation) } }
            }

            upstream.withFrameNanos(onFrame)
        }
    }
}
