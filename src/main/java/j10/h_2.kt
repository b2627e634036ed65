/*
 * Pre-increments the shared counter for each value; values counted below b go to c, all others to
 * wc.e_2.m, and with b = 1 even the first value does.
 */
package j10

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class h_2<T>(
    @JvmField val a: Ref.IntRef,
    @JvmField val b: Int,
    @JvmField val c: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val count = ++a.element
        when {
            count < b -> c.emit(value)
            else -> wc.e_2.m(c, value)
        }
    }
}
