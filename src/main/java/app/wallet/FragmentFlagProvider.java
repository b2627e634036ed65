/*
 * Bundles a fragment and a flag, in that order, as Koin parameters. WalletBinderFactory passes it
 * when resolving the ResultHandler under WalletModuleList.navigationRouterKey.
 */
package app.wallet;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFlagProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final Fragment $fragment;
    public final boolean $visible;

    public FragmentFlagProvider(Fragment fragment, boolean visible) {
        super(0);
        this.$fragment = fragment;
        this.$visible = visible;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        // The flag is boxed because parametersOf takes objects, and consumers unbox it at index 1.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment, Boolean.valueOf(this.$visible));
    }
}
