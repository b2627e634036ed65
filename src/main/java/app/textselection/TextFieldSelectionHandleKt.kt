/*
 * Shows one selection handle of a text field and checks whether a handle lies inside the visible
 * layout bounds. The composable keeps one drag observer per handle side and manager. It reads the
 * handle position from the manager, then passes that position, the side, the direction and a
 * crossed flag to a_2.c, together with the result of a0_2.b built around the observer. The
 * visibility check maps the four corners of the bounds with root.q and takes the extreme x and y
 * of the results. It converts both extremes with equals.N and tests the handle position against
 * the box they span.
 */
package app.textselection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.text.l0_2
import app.textselection.a_2
import app.textselection.s_2
import app.textselection.t_2
import i1.a0_2

@Composable
fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: b2.b_2,
    manager: t_2
) {
    // Keyed on side and manager, so the observer is rebuilt only when either of them changes.
    val dragObserver = remember(isStartHandle, manager) {
        s_2(
            manager,
            isStartHandle
        )
    }
    val position = manager.g(isStartHandle)
    val handlesCrossed = s1.p.h(manager.h().b_5)
    a_2.c(
        position,
        isStartHandle,
        direction,
        handlesCrossed,
        a0_2.b(t0.f_2.a_2, dragObserver) {
            l0_2.b(this, dragObserver)
        },
        null
    )
}

fun t_2.isHandleVisible(isStartHandle: Boolean): Boolean {
    val textLayoutState = this.d
    // Without a layout state or its e there is nothing to test against, so the handle counts as
    // hidden.
    if (textLayoutState == null) {
        return false
    }
    val equals = textLayoutState.e ?: return false
    val root = db.b_2.H(equals)
    val boundsInRoot = db.b_2.C(equals)
    val topLeftCorner =
        root.q(db.b_2.e(boundsInRoot.a, boundsInRoot.b))
    val topRight =
        root.q(db.b_2.e(boundsInRoot.c, boundsInRoot.b))
    val bottomRight =
        root.q(db.b_2.e(boundsInRoot.c, boundsInRoot.d))
    val bottomLeft =
        root.q(db.b_2.e(boundsInRoot.a, boundsInRoot.d))
    // Taking min and max over all four mapped corners gives a box that covers them, whatever order
    // they end up in after mapping.
    val minX: Float =
        minOf(x0.c_2.c(topLeftCorner), x0.c_2.c(topRight), x0.c_2.c(bottomLeft), x0.c_2.c(bottomRight))
    val minY: Float =
        minOf(x0.c_2.d(topLeftCorner), x0.c_2.d(topRight), x0.c_2.d(bottomLeft), x0.c_2.d(bottomRight))
    val maxX: Float =
        maxOf(x0.c_2.c(topLeftCorner), x0.c_2.c(topRight), x0.c_2.c(bottomLeft), x0.c_2.c(bottomRight))
    val maxY: Float =
        maxOf(x0.c_2.d(topLeftCorner), x0.c_2.d(topRight), x0.c_2.d(bottomLeft), x0.c_2.d(bottomRight))
    val topLeft = equals.N(db.b_2.e(minX, minY))
    val xy = equals.N(db.b_2.e(maxX, maxY))
    val handlePosition = this.g(isStartHandle)
    // Both bounds are inclusive, so a handle lying exactly on an edge still counts as visible.
    return (x0.c_2.c(topLeft) <= x0.c_2.c(handlePosition) && x0.c_2.c(handlePosition) <= x0.c_2.c(xy) &&
            x0.c_2.d(topLeft) <= x0.c_2.d(handlePosition) && x0.c_2.d(handlePosition) <= x0.c_2.d(xy))
}
