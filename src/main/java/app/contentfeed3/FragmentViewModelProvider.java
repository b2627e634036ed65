/*
 * Lazy parameter supplier that, when Koin calls it, yields three definition parameters in order:
 * the captured fragment, the shared NoOpEventConsumer and the HomeViewModel.
 * ContentFeedViewFactory uses it for the ResultHandler lookup, so the consuming definition must
 * read the parameters in that order.
 */
package app.contentfeed3;

import androidx.fragment.app.Fragment;

import rewards.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public final HomeViewModel dependencies;

    public FragmentViewModelProvider(Fragment fragment, HomeViewModel dependencies) {
        super(0);
        this.fragment = fragment;
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment, NoOpEventConsumer.INSTANCE, this.dependencies);
    }
}
