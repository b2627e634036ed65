/*
 * Lazily produces Koin parameters whose only element is the fragment's host activity, throwing if
 * the fragment is unattached; HomeNavigationRouterFactory passes it when resolving
 * NavigationHelper.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class ActivityStoreOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public ActivityStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment.requireActivity());
    }
    
}
