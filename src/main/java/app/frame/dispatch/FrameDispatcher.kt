package app.frame.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

object FrameDispatcher {
    @JvmField
    val ZERO_VALUE = 0

    // Built once for the main looper; a failure is swallowed and the result is not used further.
    private val mainContext = runCatching {
        HandlerContext(
            createHandler(Looper.getMainLooper()),
            null,
            false
        )
    }.getOrNull()

    /**
     * Creates a handler for the given looper.
     */
    fun createHandler(looper: Looper): Handler {
        // Handler.createAsync exists from API 28. Messages from an async handler are not held back
        // by sync barriers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync(Looper), looked up reflectively.
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Only a missing constructor falls back to a plain, synchronous handler; any other
            // reflection failure propagates.
            return try {
                // Constructor taking (Looper, Callback, async), looked up reflectively.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Plain handler when that constructor is not available.
                Handler(looper)
            }
        }
    }

    /**
     * Volatile so that a choreographer cached on the main thread is visible to callers on other
     * threads.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Choreographer.getInstance is per-thread and needs a looper, so the first call must run on a
     * looper thread.
     */
    fun postOnNextFrame(block: CancellableContinuation<Long>) {
        (choreographer ?: Choreographer.getInstance().also { choreographer = it })
            .postFrameCallback(
                FrameCallback(block)
            )
    }

    suspend fun awaitNextFrame(): Long {
        val current = choreographer
        if (current != null) {
            return suspendCancellableCoroutine { continuation ->
                current.postFrameCallback(FrameCallback(continuation))
            }
        }
        // No choreographer cached yet: obtain it on the main dispatcher before posting.
        return suspendCancellableCoroutine { continuation ->
            Dispatchers.Main.dispatch(EmptyCoroutineContext, Runnable {
                // Runs on the main thread, so the cached choreographer is the main thread's one.
                postOnNextFrame(continuation)
            })
        }
    }
}
