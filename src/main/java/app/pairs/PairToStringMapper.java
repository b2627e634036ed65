/*
 * Shared one-argument function that joins a pair's String first value and Boolean second value
 * into one string around a fixed delimiter.
 */
package app.pairs;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairToStringMapper extends Lambda implements Function1 {
    public static final PairToStringMapper INSTANCE = new PairToStringMapper();

    public PairToStringMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Object first = pair.getFirst();
        // For example, ("milk", true) becomes "milk$||pairDeliminter||$true". A non-String first
        // value or a non-Boolean second value throws ClassCastException, and a null second value
        // throws NullPointerException.
        return ((String) first) + "$||pairDeliminter||$" + ((Boolean) pair.getSecond()).booleanValue();
    }
}
