package app.di5;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Holds the fragment and defers the parametersOf call until invoke, so nothing is computed at
 * construction.
 */
public final class NavControllerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public NavControllerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
