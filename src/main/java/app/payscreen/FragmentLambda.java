package app.payscreen;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Runs parametersOf on the held fragment on every call, without caching.
     */
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
