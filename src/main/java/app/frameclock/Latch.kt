package app.frameclock

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A gate that coroutines wait on while it is closed; opening it resumes every waiter. Callers
 * take [lock] themselves around reads of [isOpen] and changes to [awaiters].
 */
class Latch {
    val lock = Any()

    val awaiters = mutableListOf<Continuation<Unit>>()

    var isOpen = true
        private set

    /** Closes the gate: later waiters suspend until [openLatch]. */
    fun closeLatch() {
        synchronized(lock) { isOpen = false }
    }

    /** Opens the gate and resumes everyone waiting on it. */
    fun openLatch() {
        val waiting = synchronized(lock) {
            isOpen = true
            val list = awaiters.toList()
            awaiters.clear()
            list
        }
        waiting.forEach { it.resume(Unit) }
    }
}
