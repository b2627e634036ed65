/*
 * Deferred Koin parameters that hold only the fragment's host activity. That activity is read when
 * the supplier is invoked, and getActivity() returns null if the fragment is detached at that
 * moment.
 */
package app.mapdetails;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentActivityProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment.getActivity());
    }
}
