package selberen;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies parameters, derived from the held fragment, for the IxleTraNavigation lookup in
 * NavigationRouterFactory.
 */
public final class FragmentHostProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentHostProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
