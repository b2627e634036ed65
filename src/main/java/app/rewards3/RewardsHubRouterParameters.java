package app.rewards3;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the fragment as the definition parameters of the rewards hub navigation router.
public final class RewardsHubRouterParameters extends Lambda implements Function0 {
    /**
     * Held for as long as this lambda is held, which keeps the fragment reachable.
     */
    public final Fragment fragment;

    public RewardsHubRouterParameters(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(fragment);
    }
}
