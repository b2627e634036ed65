/*
 * Forwards the scroll and fling amounts a child leaves over to a ScrollingLogic read from
 * scrollState at each event, so the current logic is used. Pre-scroll and pre-fling consume
 * nothing, which lets the child act first. When enabled is false, the post events consume nothing
 * as well.
 */
package scroll

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollableNestedScrollConnection(
    private val enabled: Boolean,
    private val scrollState: State<ScrollingLogic>
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset.Zero

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) return Offset.Zero
        val currentScrollState = scrollState.value
        // When currentScrollState.d.b() is true, no offset is consumed.
        if (currentScrollState.d.b()) return Offset.Zero

        return currentScrollState.run {
            val dragAmount = d(d.c(d(f(available))))
            g(dragAmount)
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) return Velocity.Zero
        val currentScrollState = scrollState.value
        // The consumed velocity reported back is available minus the value returned by b.
        return available - currentScrollState.b(available)
    }
}
