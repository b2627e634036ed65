package app.showcase.di2;


import androidx.fragment.app.Fragment;

import app.screen.TaldaZoScreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * The order must match ContextScopedDefinition, which reads a Context first and a
 * TaldaZoScreen second. requireContext throws if the fragment is detached.
 */
public final class ContextStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final TaldaZoScreen settings;
    public ContextStoreProvider(Fragment fragment, TaldaZoScreen settings) {
        super(0);
        this.fragment = fragment;
        this.settings = settings;
    }
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment.requireContext(), settings);
    }
}
