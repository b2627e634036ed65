/*
 * Wraps the fragment as Koin parameter 0; HomePresenterFactory passes it when resolving the
 * navigationRouter ResultHandler, which HomeNavigationRouterFactory builds from that element.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class FragmentStoreOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public FragmentStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
    
}
