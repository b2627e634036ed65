package app.onlineordering.di;

import kotlin.jvm.internal.Lambda;

/**
 * The binding is only passed on to parametersOf when invoke runs.
 */
public final class StoreOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.viewbinding.ViewBinding binding;

    public StoreOwnerProvider(androidx.viewbinding.ViewBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(binding);
    }

}
