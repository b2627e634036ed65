/*
 * Feeds long-press drags in the given pointer scope to the controller's observer.
 */
package app.text

import androidx.compose.ui.input.pointer.PointerInputScope

class TextControllerUpdater(private val controller: TextController) {
    suspend fun update(scope: PointerInputScope) {
        scope.detectLongPressDrag(controller.longPressDragObserver)
    }
}
