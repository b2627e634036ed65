/*
 * When invoked, turns a captured array of items into Koin definition parameters, in the array's
 * order.
 */
package galnovex.di;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListProvider extends Lambda implements Function0 {
    public final Object[] $items;

    public ArrayListProvider(Object[] items) {
        super(0);
        this.$items = items;
    }

    @Override
    public final Object invoke() {
        Object[] items = this.$items;
        // Passes a copy of the array, so later writes to the captured array do not reach the
        // parameters built here.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(Arrays.copyOf(items, items.length));
    }
}
