/*
 * Hands over a fragment's root view only when invoked, so the provider can exist before that view
 * does.
 */
package app.rewards3;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Gives the snackbar presenter the fragment's view.
public final class FragmentViewProvider extends Lambda<View> implements Function0<View> {
    public final Fragment fragment;

    public FragmentViewProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final View invoke() {
        // requireView throws IllegalStateException when the fragment has no view, for example
        // before onCreateView or after its view was destroyed.
        View view = this.fragment.requireView();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "fragment.requireView()");
        return view;
    }
}
