/*
 * Supplies the Koin parameters the RouterViewModel factory needs, holding the fragment and a
 * freshly inflated binding until they are asked for.
 */
package app.ui.telterex;

import androidx.fragment.app.Fragment;

import com.meldelia.levelup.ui.databinding.LevelupFragmentTelteRexBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BindingRootProvider extends Lambda implements Function0 {
    public final LevelupFragmentTelteRexBinding binding;
    public final Fragment fragment;

    public BindingRootProvider(Fragment fragment, LevelupFragmentTelteRexBinding levelupFragmentTelteRexBinding) {
        super(0);
        this.fragment = fragment;
        this.binding = levelupFragmentTelteRexBinding;
    }

    @Override
    public final Object invoke() {
        // Fragment at index 0 and the binding's root view at index 1, the order
        // PaymentPresenterFactory reads them by with elementAt.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment, this.binding.getRoot());
    }
}
