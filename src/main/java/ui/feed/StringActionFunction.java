/*
 * Wraps a callback that takes one string as a Kotlin Function1 of arity one. It rejects a null
 * argument before forwarding and returns Unit. InputActionFunction uses it to wrap the actions it
 * passes on.
 */
package ui.feed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringActionFunction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function1<String, Unit> callback;

    public StringActionFunction(Function1<? super String, Unit> function1) {
        super(1);
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override // functions.Function1
    public Unit invoke(String it) {
        String value = it;
        // A null value fails here, so the wrapped callback only ever receives a non-null string.
        Intrinsics.checkNotNullParameter(value, "it");
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
