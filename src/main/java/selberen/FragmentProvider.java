package selberen;

import androidx.fragment.app.Fragment;

/**
 * Deferred supplier handed to the scope lookup, built from the given fragment.
 */
public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs only when invoke is called, so the fragment is read when the lookup asks for it,
        // not when this provider is built.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
}
