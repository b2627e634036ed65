package app.mapdetails;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred parameters for the details button router: the fragment's activity, which
 * MapDetailsRouterFactory reads as its first parameter.
 */
public final class MapDetailsRouterParameters extends Lambda implements Function0 {
    public final Fragment $fragment;

    public MapDetailsRouterParameters(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment.requireActivity());
    }
}
