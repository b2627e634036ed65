package com.meldelia.levelup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for <code>levelup_activity_lock.xml</code>.
 */
public final class LevelupActivityLockBinding implements ViewBinding {
    /**
     * Kept as plain View, so any root element type is accepted.
     */
    @NonNull
    public final View rootView;

    public LevelupActivityLockBinding(@NonNull final View view) {
        rootView = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityLockBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_lock
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityLockBinding} instance.
     */
    @NonNull
    public static LevelupActivityLockBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityLockBinding} instance.
     * @see LevelupActivityLockBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityLockBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Because false is passed, the inflater returns the layout root itself and not the parent.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_lock,
                parent,
                false);

        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // No cast is applied, so the root's concrete type does not matter here.
        return new LevelupActivityLockBinding(rootView);
    }
}
