package app.ui.telterex;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Deferred argument supplier: the fragment and view are captured now and handed to parametersOf only
 * when invoked.
 */
public final class FragmentViewProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final View view;

    public FragmentViewProvider(Fragment fragment, View view) {
        super(0);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment, this.view);
    }
}
