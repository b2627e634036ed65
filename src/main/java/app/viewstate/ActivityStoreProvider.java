package app.viewstate;

import app.binding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument function over the binding fixed at construction. Each invoke passes that same
 * binding on.
 */
public final class ActivityStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final ViewBinding binding;

    public ActivityStoreProvider(ViewBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.binding);
    }
}
