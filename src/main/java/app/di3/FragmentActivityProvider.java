/*
 * Lazily builds Koin parameters holding the fragment's host activity for RewardsViewBinder's
 * adapter lookup. requireActivity throws if the fragment is detached at that moment.
 */
package app.di3;

import androidx.fragment.app.Fragment;

public final class FragmentActivityProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment $this_viewModel;

    public FragmentActivityProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_viewModel.requireActivity());
    }
}
