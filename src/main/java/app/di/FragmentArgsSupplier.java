/*
 * Lazily produces Koin definition parameters for a fragment-bound lookup, laid out as the
 * fragment, then the callback, then every element of args.
 */
package app.di;

import androidx.fragment.app.Fragment;
import callback.FragmentCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SpreadBuilder;

public final class FragmentArgsSupplier extends Lambda<Object> implements Function0<Object> {
    public final Object[] args;
    public final FragmentCallback callback;
    public final Fragment fragment;

    public FragmentArgsSupplier(Fragment fragment, FragmentCallback callback, Object[] args) {
        super(0);
        this.fragment = fragment;
        this.callback = callback;
        this.args = args;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpreadBuilder spreadBuilder = new SpreadBuilder(3);
        spreadBuilder.add(this.fragment);
        spreadBuilder.add(this.callback);
        // Elements are flattened, not nested: with args {7, "a"} the parameters are [fragment,
        // callback, 7, "a"], so consumers must read them by these positions.
        spreadBuilder.addSpread(this.args);
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(spreadBuilder.toArray(new Object[spreadBuilder.size()]));
    }
}
