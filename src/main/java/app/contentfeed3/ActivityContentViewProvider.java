/*
 * Zero-argument function that returns the host activity's root content view. It looks the view up
 * by android.R.id.content on the fragment's activity each time it is invoked.
 */
package app.contentfeed3;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityContentViewProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityContentViewProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // should only run while the fragment is attached.
        View viewFindViewById = this.fragment.requireActivity().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "fragment.requireActivity\u2026yId(android.R.id.content)");
        return viewFindViewById;
    }
}
