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
 * View binding for <code>levelup_activity_full_location_details.xml</code>.
 */
public final class LevelupActivityFullLocationDetailsBinding implements ViewBinding {
    /**
     * Requires a FrameLayout root. No children are bound or checked.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityFullLocationDetailsBinding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityFullLocationDetailsBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_full_location_details
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityFullLocationDetailsBinding} instance.
     */
    @NonNull
    public static LevelupActivityFullLocationDetailsBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Produces a root with no parent and not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityFullLocationDetailsBinding} instance.
     * @see LevelupActivityFullLocationDetailsBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityFullLocationDetailsBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Attaching is left to the code below, so this call always yields the layout root itself.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_full_location_details,
                parent,
                false);

        if (attachToParent) {
            // The parent must be non-null when attaching, or NullPointerException is thrown here.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // Any root type other than FrameLayout raises ClassCastException.
        return new LevelupActivityFullLocationDetailsBinding((FrameLayout)rootView);
    }
}
