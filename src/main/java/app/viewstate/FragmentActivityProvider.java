/*
 * Builds Koin parameters from a fragment on demand: the host activity at index 0 and the view
 * lifecycle owner at index 1, the order OrderPresenterFactory reads them in.
 */
package app.viewstate;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        // Both calls throw if the fragment has no activity or no view yet, so the adapter must be
        // resolved while the view exists.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment.requireActivity(), this.fragment.getViewLifecycleOwner());
    }
}
