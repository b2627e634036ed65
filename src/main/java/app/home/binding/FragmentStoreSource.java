/*
 * Wraps the fragment as the only Koin parameter; HomeViewFactory passes it to resolve the
 * navigationRouter ResultHandler, whose factory reads element 0.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class FragmentStoreSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public FragmentStoreSource(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
    
}
