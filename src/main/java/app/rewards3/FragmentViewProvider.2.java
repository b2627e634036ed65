package app.rewards3;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "fragment.requireView()");
        return view;
    }
}
