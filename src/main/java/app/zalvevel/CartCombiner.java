/*
 * Combining function for loadCart's combineLatest. It casts the first value to
 * IxleTraConfiguration and the second to a List, then wraps them as a Cart inside a
 * CartManager.Result. The type parameters are unchecked, so inputs of other types fail with
 * ClassCastException.
 */
package app.zalvevel;

import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class CartCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(final T1 t1, final T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        final List list = (List)t2;
        return (R) new CartManager.Result(new Cart((IxleTraConfiguration)t1, list));
    }
}
