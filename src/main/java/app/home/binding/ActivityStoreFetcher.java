package app.home.binding;

import androidx.fragment.app.Fragment;

public final class ActivityStoreFetcher extends v00.i_2 implements u00.a_2 {
    
    public final Fragment fragment;

    public ActivityStoreFetcher(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity fails with IllegalStateException unless the fragment is attached at
        // invoke.
        return androidx.activity.k_2.R0(fragment.requireActivity());
    }
    
}
