package qrcode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a {@link Fragment}.
 */
public final class FragmentHolder {

    /**
     * the fragment being held.
     */
    public final Fragment fragment;

    /**
     * @param fragment the {@link Fragment} used to back this instance.
     *
     * @see #fragment
     */
    public FragmentHolder(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The held fragment is fixed at construction; the field is final and set only here.
        this.fragment = fragment;
    }
}
