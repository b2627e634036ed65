/*
 * Looks up the captured Fragment's view on each invoke by calling requireView. That call throws
 * IllegalStateException when the fragment has no view, so it must run only while the view exists.
 * FragmentNavigationRouterFactory hands it to a SnackbarPresenter.
 */
package orderconfirmation.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequireViewFunction extends Lambda implements Function0 {
    public final Fragment $fragment;

    public RequireViewFunction(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        View requireView = this.$fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "fragment.requireView()");
        return requireView;
    }
}
