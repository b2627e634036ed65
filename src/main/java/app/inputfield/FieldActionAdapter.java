/*
 * Wraps a String callback as an untyped Function1 for inputFieldWithAction; invoke rejects a null
 * string, forwards it to the wrapped action and returns Unit.
 */
package app.inputfield;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldActionAdapter extends Lambda implements Function1 {
    public final Function1<String, Unit> action;

    public FieldActionAdapter(Function1<? super String, Unit> action) {
        super(1);
        this.action = (Function1<String, Unit>) action;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.action.invoke(it);
        return Unit.INSTANCE;
    }
}
