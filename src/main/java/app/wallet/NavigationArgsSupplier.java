/*
 * Supplies the definition parameters for a navigation router: the fragment at position 0 and the
 * boxed flag at position 1. This is the order in which NavigationRouterFactory reads them.
 */
package app.wallet;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies topup navigation parameters.
 */
public final class NavigationArgsSupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final boolean flag;

    public NavigationArgsSupplier(Fragment fragment, boolean z) {
        super(0);
        this.fragment = fragment;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment, Boolean.valueOf(this.flag));
    }
}
