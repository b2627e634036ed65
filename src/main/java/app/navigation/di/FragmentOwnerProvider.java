package app.navigation.di;

import androidx.fragment.app.p;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final p fragment;

    public FragmentOwnerProvider(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Computes k_2.R0 of the held p on each call, not once at construction.
     */
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
