/*
 * Supplies Koin definition parameters holding the captured fragment, so a lookup using it receives
 * that fragment as parameter 0.
 */
package welcome.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
