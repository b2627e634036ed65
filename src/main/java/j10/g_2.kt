/*
 * Collects upstream a through an h_2 sharing a fresh counter and the limit b, so each collect
 * counts from zero; an AbortFlowException is swallowed only when owned by the downstream
 * collector, otherwise rethrown.
 */
package j10

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class g_2(
    @JvmField val a: Flow<Any?>
) : Flow<Any?> {

    // number of values passed on before the upstream is aborted
    @JvmField
    val b = 1

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val counter = Ref.IntRef()

        try {
            a.collect(h_2(counter, b, collector))
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) {
                throw e
            }
        }
    }
}
