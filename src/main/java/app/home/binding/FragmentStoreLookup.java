/*
 * Wraps the fragment as Koin parameter 0; HomeViewFactory passes it to resolve
 * NavigationEventHandler, whose HomePresenterFactory reads that fragment back from element 0.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class FragmentStoreLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public FragmentStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
    
}
