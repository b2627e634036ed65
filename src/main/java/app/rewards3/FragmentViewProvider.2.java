package app.rewards3;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViewProvider extends v00.i_2 implements u00.a_2 {
    public final Fragment fragment;

    public FragmentViewProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireView throws while the fragment has no view, so invoke only between view creation
        // and destruction.
        View view = this.fragment.requireView();
        wc.e_2.u(view, "fragment.requireView()");
        return view;
    }
}
