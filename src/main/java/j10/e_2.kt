/*
 * Collects flow b with the imported no-argument collect when invoked; the scope argument goes
 * unused.
 */
package j10

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.flow2.collect

class e_2(@JvmField val b: Flow<Any>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b.collect()
    }
}
