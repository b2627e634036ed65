/*
 * Supplies Koin parameters in the order the router factory reads them: the fragment's host
 * activity at position 0 and a no-op event listener at position 1.
 */
package app.mapdetails;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityWithListenerProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentActivityWithListenerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment.getActivity(), NoOpEventListener.INSTANCE);
    }
}
