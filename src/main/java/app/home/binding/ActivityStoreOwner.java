package app.home.binding;

import androidx.fragment.app.Fragment;

public final class ActivityStoreOwner extends v00.i_2 implements u00.a_2 {
    
    public final Fragment fragment;

    public ActivityStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached when invoked.
        return androidx.activity.k_2.R0(fragment.requireActivity());
    }
    
}
