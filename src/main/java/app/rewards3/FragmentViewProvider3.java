/*
 * Returns the fragment's root view each time it is invoked rather than once at construction, and
 * NavigationRouterFactory2 hands it to a SnackbarPresenter.
 */
package app.rewards3;

import android.view.View;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the root view of the fragment.
 */
public final class FragmentViewProvider3 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override public final Object invoke() {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // is already destroyed, so this must be invoked only while the view exists.
        View requireView = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "fragment.requireView()"); 
        return requireView;
    }
}
