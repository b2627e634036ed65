/*
 * Wraps the fragment as a one-element Koin parameter list for the router lookup in
 * MenuPastOrderActionRouterProvider. The list is built only when invoke is called.
 */
package selberen;

import androidx.fragment.app.Fragment;

public final class PastOrderFragmentSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public PastOrderFragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // u00.a_2
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
