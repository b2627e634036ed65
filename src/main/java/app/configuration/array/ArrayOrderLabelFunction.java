package app.configuration.array;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Generates a label for an item in an array order configuration editor.
 */
public final class ArrayOrderLabelFunction extends Lambda implements Function1 {

    public static final ArrayOrderLabelFunction INSTANCE = new ArrayOrderLabelFunction();

    /**
     * When b is true, a is returned unchanged. Otherwise "(H)" is added with no space, so a =
     * "Foo" with b false gives "Foo(H)".
     */
    @Override
    public final Object invoke(Object o) {
        kotlin.Pair pair = (kotlin.Pair) o;
        Intrinsics.checkNotNullParameter(pair, "it");
        // Hidden items are marked with "(H)"
        return ((Boolean) pair.getSecond()).booleanValue() ? (CharSequence) pair.getFirst()
                : new StringBuilder().append((String) pair.getFirst()).append("(H)").toString();
    }

    public ArrayOrderLabelFunction() {
        super(1);
    }
}
