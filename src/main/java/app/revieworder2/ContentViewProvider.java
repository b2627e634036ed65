/*
 * Returns the root content view of the activity that hosts the held fragment, looked up only when
 * invoked rather than at construction.
 */
package app.revieworder2;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentViewProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ContentViewProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws while the fragment is detached, so invoke this only after
        // attachment.
        View findViewById = this.fragment.requireActivity().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(findViewById, "fragment.requireActivity…indViewById(R.id.content)");
        return findViewById;
    }
}
