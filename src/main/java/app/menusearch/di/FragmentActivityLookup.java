/*
 * Kotlin function object that supplies Koin definition parameters holding the fragment's host
 * activity. requireActivity throws IllegalStateException if the fragment is not attached when the
 * lookup runs.
 */
package app.menusearch.di;

import androidx.fragment.app.Fragment;

public final class FragmentActivityLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment.requireActivity());
    }

    public FragmentActivityLookup(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
