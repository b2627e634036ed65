package ui.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The same deferred supplier as ActivityStoreProvider, but keyed on the fragment.
 */
public final class FragmentStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final Fragment $fragment;

    public FragmentStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.$fragment);
    }
}
