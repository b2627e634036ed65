/*
 * Lazily builds Koin parameters holding the fragment's host activity, via requireActivity, which
 * throws if the fragment is not attached; HomeNavigationRouterFactory passes it when resolving
 * ContextHolder2.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class ActivityStoreFetcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public ActivityStoreFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment.requireActivity());
    }
    
}
