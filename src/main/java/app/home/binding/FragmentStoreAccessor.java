/*
 * Lazily wraps the fragment itself, not its activity, as the single Koin parameter, so definitions
 * reading element 0 as a Fragment receive it.
 */
package app.home.binding;

import androidx.fragment.app.Fragment;

public final class FragmentStoreAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    
    public final Fragment fragment;

    public FragmentStoreAccessor(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
    
}
