/*
 * Defers getting a fragment's root view until invoke is called, so the view is read when it is
 * needed rather than when the wrapper is made.
 */
package galnovex.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewGetter extends Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentViewGetter(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.$fragment;
        // requireView throws IllegalStateException when the fragment has no view at the time of
        // the call.
        View requireView = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "fragment.requireView()");
        return requireView;
    }
}
