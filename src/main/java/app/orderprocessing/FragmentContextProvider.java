package app.orderprocessing;

import androidx.fragment.app.Fragment;

public final class FragmentContextProvider extends v00.i_2 implements u00.a_2 {
    public final Fragment fragment;

    public FragmentContextProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.activity.k_2.R0(this.fragment.getContext());
    }
}
