package app.navigation.di;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final Object fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /** OverlayFactory hands the activity itself on as the owner. */
    public FragmentOwnerProvider(FragmentActivity activity) {
        super(0);
        this.fragment = activity;
    }

    /**
     * Computes parametersOf of the held p on each call, not once at construction.
     */
    @Override
    public final Object invoke() {
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment);
    }
}
