/*
 * On invoke, wraps the fragment's host activity as the single Koin parameter, failing if the
 * fragment is not attached; HomeNavigationRouterFactory uses it to resolve SessionLogout.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class ActivityStoreSource extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public ActivityStoreSource(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment.requireActivity());
    }
    
}
