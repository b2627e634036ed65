/*
 * Lazily wraps the fragment's host activity in Koin parameters; requireActivity throws when the
 * fragment has no activity. HomeNavigationRouterFactory supplies it when resolving
 * HomeLocationProvider.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class ActivityStoreLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public ActivityStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment.requireActivity());
    }
    
}
