/*
 * Collects by wrapping the downstream collector in a SafeCollector tied to the caller's coroutine
 * context, running the subclass block with it, then releasing its intercepted continuation whether
 * the block returns or throws.
 */
package app.flow2

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // runs the block held by the p subclass
            (this as j10.p<T>).a.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
