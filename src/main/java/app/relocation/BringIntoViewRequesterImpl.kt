/*
 * Passes a bring-into-view request to each registered requester in turn. For each one it maps the
 * rectangle into its parent's coordinates. With the no-op parent, it asks the hosting View to show
 * that rectangle on screen; otherwise it suspends until the parent has finished.
 */
package app.relocation

import android.graphics.Rect
import android.view.View
import androidx.navigation.s_2
import collection.ItemVector
import geometry.FloatRect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import util.EmptyArgs

class BringIntoViewRequesterImpl : BringIntoViewResponder {
    /**
     * The backing array starts with 16 slots, and only the first count entries are read.
     */
    val requesters: ItemVector<BringIntoViewData> = ItemVector(arrayOfNulls<BringIntoViewData>(16))

    override suspend fun bringIntoView(localRect: FloatRect?) {
        val count = requesters.count
        if (count <= 0) {
            return
        }
        val items = requesters.items
        var index = 0
        do {
            val it = items[index] as BringIntoViewData
            val coordinates = it.layoutCoordinates
            // Requesters whose coordinates are null or detached are skipped.
            if (coordinates != null && coordinates.isAttached()) {
                // When localRect is null, the bounds are derived from the layout's size.
                val bounds = localRect
                    ?: EmptyArgs.rectOfSize(s_2.K0(coordinates.size))
                val toFocus =
                    it.parent.toParentRect(bounds, coordinates)
                if (it.parent == BringIntoViewParent.Defaults.noOpParent) {
                    // No parent can handle the request, so ask the hosting view directly.
                    val view = it.requester.holder as View?
                    view?.requestRectangleOnScreen(
                        Rect(
                            toFocus.left.toInt(),
                            toFocus.top.toInt(),
                            toFocus.right.toInt(),
                            toFocus.bottom.toInt()
                        ), false
                    )
                } else {
                    // Suspends until the parent resumes the continuation, so parents are handled
                    // one after another rather than concurrently.
                    suspendCoroutineUninterceptedOrReturn<Unit> { c -> it.parent.bringChildIntoView(toFocus, c) }
                }
            }
        } while (++index < count)
    }
}
