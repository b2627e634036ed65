/*
 * Wraps a callback that takes an input string and a string action so it can be called as a Kotlin
 * Function2. Each call wraps the given action in a StringActionFunction, passes the input and the
 * wrapped action to the stored callback, and returns Unit.
 */
package ui.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InputActionFunction extends Lambda<Unit> implements Function2<String, Function1<? super String, ? extends Unit>, Unit> {
    public final Function2<String, Function1<? super String, Unit>, Unit> callback;

    public InputActionFunction(Function2<? super String, ? super Function1<? super String, Unit>, Unit> function2) {
        // The argument to super declares an arity of two to Kotlin's Lambda base.
        super(2);
        // The generic cast is unchecked and is erased at runtime, so no type check happens here.
        this.callback = (Function2<String, Function1<? super String, Unit>, Unit>) (Function2) function2;
    }

    @Override // functions.Function2
    public Unit invoke(String str, Function1<? super String, ? extends Unit> function1) {
        String input = str;
        Function1<? super String, ? extends Unit> action = function1;
        // A null input or action fails here, before the callback runs.
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(action, "action");
        this.callback.invoke(input, new StringActionFunction((Function1<? super String, Unit>) action));
        return Unit.INSTANCE;
    }
}
