package app.home.binding;

import androidx.fragment.app.Fragment;

public final class ActivityStoreLookup extends v00.i_2 implements u00.a_2 {
    
    public final Fragment fragment;

    public ActivityStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Invoke only while attached; requireActivity throws IllegalStateException otherwise.
        return androidx.activity.k_2.R0(fragment.requireActivity());
    }
    
}
