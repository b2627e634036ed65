/*
 * Zero-argument function that builds the lookup parameters for the home navigation ResultHandler.
 * Because it is invoked on demand, the fragment and view model are bundled only when that
 * definition asks for them.
 */
package app.contentfeed3;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import rewards.home.HomeViewModel;

public final class FragmentViewModelLazy extends Lambda implements Function0 {

    public final Fragment fragment;

    public final HomeViewModel homeViewModel;

    public FragmentViewModelLazy(Fragment fragment, HomeViewModel homeViewModel) {
        super(0);
        this.fragment = fragment;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // The parameters are positional, in this order: fragment, the shared NoOpEventListener,
        // then homeViewModel.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment, NoOpEventListener.INSTANCE, this.homeViewModel);
    }
}
