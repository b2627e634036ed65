/*
 * Adapts a two-argument input callback, which takes the new text and a send-action callback, to an
 * untyped Function2. inputFieldContent remembers one around the clipping callback so that
 * inputFieldWithAction can call it.
 */
package app.inputfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputChangeAdapter extends Lambda implements Function2 {
    public final Function2<String, Function1<? super String, Unit>, Unit> onInputChange;

    public InputChangeAdapter(Function2<? super String, ? super Function1<? super String, Unit>, Unit> function2) {
        super(2);
        this.onInputChange = (Function2<String, Function1<? super String, Unit>, Unit>) (Function2) function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String newInput = (String) obj;
        Function1 sendAction = (Function1) obj2;
        // Both arguments must be non-null; a null throws before the wrapped callback runs.
        Intrinsics.checkNotNullParameter(newInput, "newInput");
        Intrinsics.checkNotNullParameter(sendAction, "sendAction");
        this.onInputChange.invoke(newInput, sendAction);
        return Unit.INSTANCE;
    }
}
