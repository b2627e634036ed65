/*
 * Lazy parameter supplier for a Koin lookup. When invoked, it packs the captured fragment and
 * HomeViewModel, in that order, into definition parameters; ContentFeedViewFactory passes it when
 * resolving ContentFeedNavigator.
 */
package app.contentfeed3;

import androidx.fragment.app.Fragment;

import rewards.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopedProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final HomeViewModel dependencies;

    public FragmentScopedProvider(Fragment fragment, HomeViewModel dependencies) {
        super(0);
        this.fragment = fragment;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment, this.dependencies);
    }
}
