/*
 * Builds Koin parameters from the fragment's host activity, read at invoke time; if the fragment
 * is detached, getActivity returns null and that null becomes parameter 0.
 */
package app.mapdetails;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider2 extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentActivityProvider2(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment.getActivity());
    }
}
