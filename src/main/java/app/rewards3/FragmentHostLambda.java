/*
 * Wraps the held fragment as the single lookup parameter, and NavigationViewBinder passes it so
 * the store navigation router definition receives that fragment at position 0.
 */
package app.rewards3;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the lookup parameters from the fragment.
 */
public final class FragmentHostLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentHostLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
}
