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
 * View binding for <code>levelup_activity_location_details.xml</code>.
 */
public final class LevelupActivityLocationDetailsBinding implements ViewBinding {
    /**
     * The layout root must be a FrameLayout, and no other views are bound.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityLocationDetailsBinding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityLocationDetailsBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_location_details
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityLocationDetailsBinding} instance.
     */
    @NonNull
    public static LevelupActivityLocationDetailsBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent, and the result is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityLocationDetailsBinding} instance.
     * @see LevelupActivityLocationDetailsBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityLocationDetailsBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // The inflater is told not to attach, so it returns the layout root. The parent only
        // shapes its layout params.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_location_details,
                parent,
                false);

        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // Throws ClassCastException if the root element is not a FrameLayout.
        return new LevelupActivityLocationDetailsBinding((FrameLayout)rootView);
    }
}
