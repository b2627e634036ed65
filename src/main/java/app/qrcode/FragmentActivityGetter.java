/*
 * Carries a fragment into a Koin lookup: invoke wraps the stored fragment as parameter 0, which
 * QrCodeViewBinderDefinition passes when it resolves the navigation ResultHandler.
 */
package app.qrcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentActivityGetter extends Lambda implements Function0 {
    public final Fragment $this_fragmentViewModel;

    public FragmentActivityGetter(Fragment fragment) {
        super(0);
        this.$this_fragmentViewModel = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$this_fragmentViewModel);
    }
}
