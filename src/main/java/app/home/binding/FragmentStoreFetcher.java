/*
 * On invoke, returns Koin parameters holding just the fragment at position 0, the slot
 * fragment-based factories here read their Fragment from.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class FragmentStoreFetcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public FragmentStoreFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
    
}
