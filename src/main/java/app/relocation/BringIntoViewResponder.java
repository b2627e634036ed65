package app.relocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Receives requests to bring a rectangle into view; suspending call.
 */
public interface BringIntoViewResponder {
    Object bringChildIntoView(x0.d_2 rect, Continuation<? super Unit> continuation);
}
