package app.home.binding;

import androidx.fragment.app.Fragment;

/**
 * The fragment is passed on only when invoke is called.
 */
public final class FragmentStoreSource extends v00.i_2 implements u00.a_2 {
    
    public final Fragment fragment;

    public FragmentStoreSource(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.activity.k_2.R0(fragment);
    }
    
}
