package selberen;

import androidx.fragment.app.Fragment;

/**
 * Hands the fragment to the ResultHandler lookup in SelbeRenViewBinder when invoke runs.
 */
public final class ViewLifecycleFragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public ViewLifecycleFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // u00.a_2
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
