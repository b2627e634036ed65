package app.viewstate;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Everything is read when invoked, not at construction. requireActivity and getViewLifecycleOwner
 * throw if the fragment is detached or has no view at that time.
 */
public final class FragmentActivityProvider extends Lambda implements Function0<Object> {
    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return androidx.activity.k_2.R0(this.fragment.requireActivity(), this.fragment.getViewLifecycleOwner());
    }
}
