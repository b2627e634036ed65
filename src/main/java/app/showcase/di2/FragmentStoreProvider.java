/*
 * Supplies the held Fragment as the single Koin parameter; ShowcaseRouterDefinition passes it when
 * resolving the navigation-router ResultHandler, whose builder reads index 0 as a Fragment.
 */
package app.showcase.di2;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
}
