/*
 * Defers wrapping a Fragment into Koin definition parameters; ReviewOrderActionRouterFactory
 * passes it when resolving ResultHandler, so that definition receives the fragment as its
 * parameter.
 */
package app.revieworder2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
