/*
 * Supplies frames without a display: each request switches to the main dispatcher, waits about 16
 * ms, then passes System.nanoTime() to the callback and returns the callback's result.
 */
package app.frameclock

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object SdkStubsFallbackFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = withContext(Dispatchers.Main) {
        // Wait roughly one frame before reporting the current time
        delay(16L)
        val frameTimeNanos = System.nanoTime()
        onFrame(frameTimeNanos)
    }
}
