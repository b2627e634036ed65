package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_external_online_ordering.xml</code>.
 */
public final class LevelupActivityExternalOnlineOrderingBinding implements ViewBinding {
    /**
     * The layout root must be a FrameLayout. It is the only view this binding holds.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityExternalOnlineOrderingBinding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityExternalOnlineOrderingBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_external_online_ordering
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityExternalOnlineOrderingBinding} instance.
     */
    @NonNull
    public static LevelupActivityExternalOnlineOrderingBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, so the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityExternalOnlineOrderingBinding} instance.
     * @see LevelupActivityExternalOnlineOrderingBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityExternalOnlineOrderingBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Attaching is done by hand below rather than by the inflater, so this call always returns
        // the root view and never the parent.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_external_online_ordering,
                parent,
                false);

        if (attachToParent) {
            // Requires a non-null parent. A null parent with attachToParent set throws
            // NullPointerException.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException unless the root element is a FrameLayout.
        return new LevelupActivityExternalOnlineOrderingBinding((FrameLayout)rootView);
    }
}
