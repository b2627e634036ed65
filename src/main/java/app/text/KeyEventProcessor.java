/*
 * Adapts KeyInputHandler.process into a one-argument function that turns a key event into an edit
 * and returns whether it was consumed. A key-down event carrying a character is committed as text
 * when the handler is editable; otherwise a mapped command runs against a PreparedSelection
 * snapshot, and only a changed text or selection is reported through onValueChange.
 */
package app.text;

import android.view.KeyEvent;

import app.input.KeyEventHolder;
import app.input.KeyEvents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.textinput.CommitText;
import app.textinput.FieldValue;
import app.textlayout.TextRanges;
import app.textselection.PreparedSelection;

import java.util.Objects;

public final class KeyEventProcessor extends FunctionReferenceImpl implements Function1 {
    public KeyEventProcessor(Object receiver) {
        super(1, receiver, KeyInputHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0);
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((KeyEventHolder) event).nativeEvent;
        Intrinsics.checkNotNullParameter(keyEvent, "p0");
        KeyInputHandler handler = (KeyInputHandler) this.boundReceiver;
        Objects.requireNonNull(handler);
        int action = keyEvent.getAction();
        boolean consumed = false;
        CommitText commit;
        // A key press that produces a character is committed as text.
        if (action == 0 && keyEvent.getUnicodeChar() != 0) {
            // getUnicodeChar gives a code point, so appendCodePoint yields two chars for
            // characters beyond the Basic Multilingual Plane.
            StringBuilder builder = new StringBuilder().appendCodePoint(keyEvent.getUnicodeChar());
            Intrinsics.checkNotNullExpressionValue(builder, "appendCodePointX");
            String text = builder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().appendCo\u2026              .toString()");
            commit = new CommitText(text, 1);
        } else {
            commit = null;
        }
        if (commit == null) {
            if (KeyEvents.getType(keyEvent) == 2) {
                int command = handler.keyMapping.map(keyEvent);
                // A zero command is ignored; commands for which androidx.activity.i_2.c is true
                // also need an editable handler.
                if (command != 0 && (!androidx.activity.i_2.c(command) || handler.editable)) {
                    BooleanRef consumedRef = new BooleanRef();
                    // Starts true; the command action may clear it, and its final value becomes
                    // the result.
                    consumedRef.element = true;
                    KeyCommandAction commandAction = new KeyCommandAction(command, handler, consumedRef);
                    PreparedSelection prepared = new PreparedSelection(handler.value, handler.offsetMapping,
                            handler.state.layoutResult, handler.preparedSelectionState);
                    commandAction.invoke(prepared);
                    // Comparing before notifying avoids an onValueChange call when the command
                    // changed nothing.
                    if (!TextRanges.rangesEqual(prepared.selection, handler.value.selection)
                            || !Intrinsics.areEqual(prepared.text, handler.value.text)) {
                        handler.state.onValueChange.invoke(
                                FieldValue.copy(prepared.initialValue, prepared.text, prepared.selection, 4));
                    }
                    UndoHistory undoManager = handler.undoManager;
                    if (undoManager != null) {
                        // Set after every mapped command, whether or not anything changed.
                        undoManager.forceNextSnapshot = true;
                    }
                    consumed = consumedRef.element;
                }
            }
        } else if (handler.editable) {
            // Typed text counts as consumed only on an editable handler; a read-only one returns
            // false and leaves cachedX as it was.
            handler.apply(commit);
            handler.preparedSelectionState.cachedX = null;
            consumed = true;
        }
        return Boolean.valueOf(consumed);
    }
}
