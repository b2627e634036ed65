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
 * View binding for <code>levelup_activity_locations_list.xml</code>.
 */
public final class LevelupActivityLocationsListBinding implements ViewBinding {
    /**
     * Requires a FrameLayout root and binds no children.
     */
    @NonNull
    public final FrameLayout rootView;

    public LevelupActivityLocationsListBinding(@NonNull final FrameLayout frameLayout) {
        rootView = frameLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link LevelupActivityLocationsListBinding} instance from the given {@link
     * LayoutInflater} and using the {@link R.layout#levelup_activity_locations_list
     * default layout}.
     *
     * @param inflater The inflater.
     * @return new {@link LevelupActivityLocationsListBinding} instance.
     */
    @NonNull
    public static LevelupActivityLocationsListBinding
    inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for a null parent and false.
        return inflate(inflater, null, false);
    }

    /**
     * @param inflater The inflater.
     * @param parent The parent view.
     * @param attachToParent {@code true} to add the resulting view to the parent.
     * @return new {@link LevelupActivityLocationsListBinding} instance.
     * @see LevelupActivityLocationsListBinding#inflate(LayoutInflater)
     */
    @NonNull
    public static LevelupActivityLocationsListBinding
    inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {

        // Passing false keeps the returned view the layout root rather than the parent.
        final View rootView = inflater.inflate(
                R.layout.levelup_activity_locations_list,
                parent,
                false);

        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(rootView);
        }

        Objects.requireNonNull(rootView, "rootView");
        // A root of any other type than FrameLayout fails with ClassCastException.
        return new LevelupActivityLocationsListBinding((FrameLayout)rootView);
    }
}
