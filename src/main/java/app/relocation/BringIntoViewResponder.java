/*
 * Single-method responder contract: a suspending request to bring a given Rect into view.
 */
package app.relocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BringIntoViewResponder {
    Object bringChildIntoView(androidx.compose.ui.geometry.Rect rect, Continuation<? super Unit> continuation);
}
