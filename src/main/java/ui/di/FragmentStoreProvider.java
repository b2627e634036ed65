/*
 * Supplies the Koin definition parameters holding the Fragment captured at construction.
 * ViewBinderFactory passes it when resolving the navigation handler, and NavigationRouterFactory
 * reads the fragment as parameter 0.
 */
package ui.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
    public final Fragment $fragment;

    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final org.koin.core.parameter.DefinitionParameters invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment);
    }
}
